/*
 * Describes a text modifier node element that holds eight settings. create builds a TextNode from
 * these settings, and equals and hashCode cover all of them. update copies the changed settings
 * onto an existing node and sorts each change into three groups: a text change, a measuring
 * change, or a drawing change. For the first two groups it resyncs the node's layout cache. When
 * the node is attached, it calls the invalidation helpers that match the flags.
 */
package unnamed


import androidx.compose.ui.node.ModifierNodeElement as ModifierElement
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.TextStyle
internal class TextElement2(
    val text: String,
    val style: TextStyle,
    val fontFamilyResolver: FontFamilyResolver,
    val overflow: TextOverflow = TextOverflow.Clip,
    val softWrap: Boolean = true,
    val maxLines: Int = Int.MAX_VALUE,
    val minLines: Int = 1,
    val color: ColorValue? = null,
) : ModifierElement() {

    override fun create() = TextNode(
        text, style, fontFamilyResolver, overflow,
        softWrap, maxLines, minLines, color,
    )

    /**
     * Checks all eight properties, color first. When two elements are equal, Compose can reuse the
     * existing node without calling update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextElement2) return false
        if (color != other.color) return false
        if (text != other.text) return false
        if (style != other.style) return false
        if (fontFamilyResolver != other.fontFamilyResolver) return false
        if (overflow != other.overflow) return false
        if (softWrap != other.softWrap) return false
        if (maxLines != other.maxLines) return false
        if (minLines != other.minLines) return false

        return true
    }

    /**
     * Folds the same eight fields with multiplier 31, so equal elements hash alike. A null color
     * adds 0.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + fontFamilyResolver.hashCode()
        result = 31 * result + overflow.hashCode()
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + minLines
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    override fun update(node: Node) {
        node as TextNode
        val newStyle = style

        // A new color or differing span attributes require a redraw.
        val edit = node.color != color ||
            (newStyle !== node.style && !newStyle.spanStyle.hasSameLayoutAs(node.style.spanStyle))

        // The color is copied unconditionally, but only after edit has compared it with the node's
        // old color.
        node.color = color

        var textChanged = false
        if (text != node.text) {
            node.text = text
            node.layoutCache = null
            textChanged = true
        }

        // isSameAs runs before style is overwritten, so it compares the old style with the new
        // one. Each check below also sets needsMeasure on a difference; for example, maxLines
        // going from 1 to 3 alone forces a re-measure.
        var needsMeasure = !node.style.isSameAs(newStyle)
        node.style = newStyle

        if (node.minLines != minLines) {
            node.minLines = minLines
            needsMeasure = true
        }

        if (node.maxLines != maxLines) {
            node.maxLines = maxLines
            needsMeasure = true
        }

        if (node.softWrap != softWrap) {
            node.softWrap = softWrap
            needsMeasure = true
        }

        if (node.fontFamilyResolver != fontFamilyResolver) {
            node.fontFamilyResolver = fontFamilyResolver
            needsMeasure = true
        }

        if (node.overflow != overflow) {
            node.overflow = overflow
            needsMeasure = true
        }

        if (textChanged || needsMeasure) {
            // The cache gets every layout setting from the node, not only the changed ones.
            val cache = node.layoutNode()
            cache.text = node.text
            cache.style = node.style
            cache.fontFamilyResolver = node.fontFamilyResolver
            cache.overflow = node.overflow
            cache.softWrap = node.softWrap
            cache.maxLines = node.maxLines
            cache.minLines = node.minLines
            // Record this update in the cache's event history.
            cache.eventHistory = CacheEvent.Updated or (cache.eventHistory shl 2)
            cache.markDirty()
        }

        // A detached node just keeps the new values. When attached, a text change, or a drawing
        // change on a node that has a paragraph, runs ModifierNodeUpdater. Text or measuring
        // changes release the node and invalidate layout.
        if (node.isAttached) {
            if (textChanged || (edit && node.paragraph != null)) {
                ModifierNodeUpdater.update(node)
            }
            if (textChanged || needsMeasure) {
                AppHelpers.release(node)
                ComposeUtils.invalidateLayout(node)
            }
            if (edit) {
                ComposeUtils.invalidateLayout(node)
            }
        }
    }
}
