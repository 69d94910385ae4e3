/*
 * Builds a Compose modifier element for a text node. create builds a TextNode from every
 * parameter. update compares each parameter with the existing TextNode, copies over the ones that
 * changed, and sorts the changes into flags: text content, layout attributes, callbacks or
 * selection, and color or style drawing. Any change other than a draw-only one reruns the node's
 * paragraph helper with the node's new values. An attached node then has its semantics,
 * measurement and layout invalidated according to the flags. equals and hashCode cover the same
 * fields, so an unchanged element lets Compose skip update.
 */
package unnamed


import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.foundation.text.modifiers.SelectionController
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.AnnotatedString

class TextElement(
    val text: AnnotatedString,
    val style: TextStyle,
    val fontFamilyResolver: FontFamilyResolver,
    val onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    val overflow: Int = TextOverflow.Default,
    val softWrap: Boolean = true,
    val maxLines: Int = Int.MAX_VALUE,
    val minLines: Int = 1,
    val placeholders: List<AnnotatedString.b>? = null,
    val onPlaceholderLayout: ((List<BoundsRect>) -> Unit)? = null,
    val selectionController: SelectionController? = null,
    val color: ColorValue? = null,
    autoSize: AutoSize? = null,
    val onShowTranslation: ((TextNode.TextSubstitution) -> Unit)? = null
) : ModifierNodeElement() {

    override fun update(node: ModifierNode) {
        val node2 = node as TextNode
        val old_color = node2.color
        val colorProducer = this.color
        // The old color is captured before node2.color is overwritten on the next line, so the
        // comparison sees the previous value.
        val colorUnchanged = colorProducer == old_color
        node2.color = colorProducer
        // a changed color always needs a redraw; otherwise only a changed span style does
        var shouldCallOnColorChange = true
        val newStyle = this.style
        // With the color unchanged, only a different style whose spanStyle also differs counts as
        // a draw change. The same style instance, or a new style with an equal spanStyle, gives
        // false.
        if (colorUnchanged) {
            val style = node2.style
            var drawChanged = true
            if (newStyle !== style) {
                if (newStyle.spanStyle == style.spanStyle) {
                    drawChanged = false
                }
            } else {
                drawChanged = false
            }
            shouldCallOnColorChange = drawChanged
        }
        // Text is compared in two parts, b_3 and a. A difference in either replaces node2.text and
        // raises the text flag.
        val old_text = node2.text.b_3
        val annotatedString = this.text
        val sameString = old_text == annotatedString.b_3
        val sameAnnotations = node2.text.a == annotatedString.a
        val shouldCallOnClearSemantics2 = !(sameString && sameAnnotations)
        if (shouldCallOnClearSemantics2) {
            node2.text = annotatedString
        }
        // The layout cache is dropped only when b_3 differs, not when only a differs.
        if (!sameString) {
            node2.layoutCache = null
        }
        // This flag must be computed before node2.style is replaced on the next line, otherwise
        // the new style would be compared with itself. Every attribute mismatch below also sets
        // it.
        var combinedHash = !node2.style.hasSameLayoutAttributes(newStyle)
        node2.style = newStyle
        if (node2.placeholders != this.placeholders) {
            node2.placeholders = this.placeholders
            combinedHash = true
        }
        if (node2.minLines != this.minLines) {
            node2.minLines = this.minLines
            combinedHash = true
        }
        if (node2.maxLines != this.maxLines) {
            node2.maxLines = this.maxLines
            combinedHash = true
        }
        if (node2.softWrap != this.softWrap) {
            node2.softWrap = this.softWrap
            combinedHash = true
        }
        if (node2.fontFamilyResolver != this.fontFamilyResolver) {
            node2.fontFamilyResolver = this.fontFamilyResolver
            combinedHash = true
        }
        if (node2.overflow != this.overflow) {
            node2.overflow = this.overflow
            combinedHash = true
        }
        // The callbacks are compared by reference, so a new lambda counts as changed. The
        // selection controller is compared with equals.
        var shouldCallOnClearSemantics = false
        if (node2.onTextLayout !== this.onTextLayout) {
            node2.onTextLayout = this.onTextLayout
            shouldCallOnClearSemantics = true
        }
        if (node2.onPlaceholderLayout !== this.onPlaceholderLayout) {
            node2.onPlaceholderLayout = this.onPlaceholderLayout
            shouldCallOnClearSemantics = true
        }
        val selectionController = node2.selectionController
        val selectionController2 = this.selectionController
        if (selectionController != selectionController2) {
            node2.selectionController = selectionController2
            shouldCallOnClearSemantics = true
        }
        val old_translation = node2.onShowTranslation
        val newOnShowTranslation = this.onShowTranslation
        if (old_translation !== newOnShowTranslation) {
            node2.onShowTranslation = newOnShowTranslation
            shouldCallOnClearSemantics = true
        }
        // The helper reads the node's fields after the copies above, so it gets the new values. A
        // draw-only change skips it.
        if (shouldCallOnClearSemantics2 || combinedHash || shouldCallOnClearSemantics) {
            val helper = node2.paragraphHelper()
            val text = node2.text
            val style2 = node2.style
            val fontFamilyResolver = node2.fontFamilyResolver
            val overflow = node2.overflow
            val softWrap = node2.softWrap
            val maxLines = node2.maxLines
            val minLines = node2.minLines
            val placeholders = node2.placeholders
            helper.update(text, style2, fontFamilyResolver, overflow, softWrap, maxLines, minLines, placeholders)
        }

        // A detached node only stores the new values; invalidation happens only while it is
        // attached.
        if (node2.isAttached) {
            // Semantics are redone on a text change, or on a draw change only if a layout result
            // already exists.
            if (shouldCallOnClearSemantics2 || (shouldCallOnColorChange && node2.textLayoutResult != null)) {
                ModifierNodeUpdater.invalidateSemantics(node2)
            }
            // Any text, layout-attribute or callback change invalidates both measurement and
            // layout.
            if (shouldCallOnClearSemantics2 || combinedHash || shouldCallOnClearSemantics) {
                MeasureUtils.invalidateMeasurement(node2)
                ComposeUtils.invalidateLayout(node2)
            }
            if (shouldCallOnColorChange) {
                ComposeUtils.invalidateLayout(node2)
            }
        }
    }

    /**
     * Builds a fresh node from the element's fields; later recompositions go through update on
     * that same node.
     */
    override fun create(): ModifierNode {
        return TextNode(
            text,
            style,
            fontFamilyResolver,
            onTextLayout,
            overflow,
            softWrap,
            maxLines,
            minLines,
            placeholders,
            onPlaceholderLayout,
            selectionController,
            color,
            autoSize = null,
            onShowTranslation
        )
    }

    /**
     * The callbacks use identity and all other fields use equals; an equal element means Compose
     * skips update.
     */
    override fun equals(other: Any?) =
        other === this ||
                other is TextElement &&
                color == other.color &&
                text == other.text &&
                style == other.style &&
                placeholders == other.placeholders &&
               fontFamilyResolver == other.fontFamilyResolver &&
                onTextLayout === other.onTextLayout &&
                onShowTranslation === other.onShowTranslation &&
                overflow == other.overflow &&
                softWrap == other.softWrap &&
                maxLines == other.maxLines &&
                minLines == other.minLines &&
                onPlaceholderLayout === other.onPlaceholderLayout &&
                selectionController == other.selectionController

    /**
     * Mixes the same fields as equals with a multiplier of 31, and each null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = EditCommandFormatter.combineInt(text.hashCode() * 31, 31, style)
        result = (fontFamilyResolver.hashCode() + result) * 31
        result = (result + (onTextLayout?.hashCode() ?: 0)) * 31
        result = MessageFormatter.combineBoolean(IntHashing.combine(overflow, result, 31), 31, softWrap)
        result = ((result + maxLines) * 31 + minLines) * 31
        result = (result + (placeholders?.hashCode() ?: 0)) * 31
        result = (result + (onPlaceholderLayout?.hashCode() ?: 0)) * 31
        result = (result + (selectionController?.hashCode() ?: 0)) * 31
        result = (result + (color?.hashCode() ?: 0)) * 31
        result += onShowTranslation?.hashCode() ?: 0
        return result
    }

}
