/*
 * Keeps an annotated string whose annotations pass once through flatMapAnnotations at
 * construction, and composes an empty clickable box for each non-empty link range. Each box stacks
 * range layout, semantics, hover tracking, a hand pointer and a click action bound to the platform
 * link opener. Links with any style also track interaction flags and feed them to StyleEffect,
 * which passes them on as effect keys.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed



import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.foundation.ClickableElement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import kotlin.math.min

class AnnotatedTextHolder(string: AnnotatedString) {
    val selectedAnnotation: MutableCell = StateCells.mutableCell(null)
    var annotatedText: AnnotatedString

    init {
        val builder = AnnotatedString.Builder(string)
        builder.flatMapAnnotations(IndexedLambda(28))
        annotatedText = builder.toAnnotatedString()
    }

    val interactions = ObservableList()

    @Composable
    fun RenderLinks() {
        val linkOpener = PlatformLocals.LocalLinkOpener.current
        val text = annotatedText
        val ranges = text.a(text.b_3.length)
        for (index in 0 until ranges.size) {
            val range = ranges[index]
            // Empty ranges get no link node
            if (range.b != range.c) {
                // remember runs inside the loop, so remembered state is matched to ranges by call
                // order; each range gets its own interaction source, shared by hover tracking, the
                // clickable and the style tracker.
                val interactionSource: InteractionChannel = remember { DefaultInteractionChannel() }
                val layoutModifier = RangeModifiers.layoutFor(UiModifier.Companion, LinkLambda(20, this, range))
                val semanticsProperties = remember { IndexedLambda(29) }
                val hoverModifier = HoverModifiers.trackHover(
                    SemanticsModifiers.withSemantics(layoutModifier, false, semanticsProperties)
                        .then(CallbackModifierElement(RangeLambda(20, this, range))),
                    interactionSource,
                )
                val linkModifier = PointerModifiers.withIcon(hoverModifier, PointerIcons.hand)
                // Keyed on the holder, range and link opener, so a new opener or range yields a
                // fresh click action.
                val onClick = remember(this, range, linkOpener) { LinkClickAction(this, range, linkOpener) }
                BoxLayouts.EmptyBox(
                    linkModifier.then(
                        ClickableElement(
                            interactionSource, null, false, true, null, null, onClick, null, null, null, true, null
                        )
                    )
                )
                val link = range.a as androidx.compose.ui.text.LinkAnnotation
                val styles = link.a()
                // Interaction tracking and its launched effect are only set up when at least one
                // of the four styles exists.
                if (styles != null && (styles.style != null || styles.focusedStyle != null ||
                        styles.hoveredStyle != null || styles.pressedStyle != null)
                ) {
                    val tracker = remember { InteractionTracker(interactionSource) }
                    val watcher = remember { InteractionWatcher(tracker, null) }
                    SideEffects.LaunchedBlock(Unit, watcher)
                    // Flags is a bit mask of 1 for focused, 2 for hovered and 4 for pressed; a
                    // value of 6 means hovered and pressed at once.
                    val hovered = (tracker.flags.intValue() and 2) != 0
                    val focused = (tracker.flags.intValue() and 1) != 0
                    val pressed = (tracker.flags.intValue() and 4) != 0
                    val onStyle = remember(this, range) { LinkLambda(this, range, tracker) }
                    StyleEffect(
                        hovered,
                        focused,
                        pressed,
                        link.a()?.style,
                        link.a()?.focusedStyle,
                        link.a()?.hoveredStyle,
                        link.a()?.pressedStyle,
                        block = onStyle,
                    )
                }
            }
        }
    }

    @Composable
    fun StyleEffect(vararg keys: Any?, block: (Any?) -> Any?) {
        // The effect wrapper is remembered per holder and block, so new flag values alone reuse
        // it; only the keys passed below vary.
        val effect = remember(this, block) { StyleEffectLambda(this, block, 1) }
        SideEffects.KeyedDisposable(block, *keys, effect = effect)
    }

    companion object {
        // Cuts the range so it ends no later than the last line of the layout
        @JvmStatic
        fun clipToLastLine(range: AnnotatedString.Range<*>, layout: TextLayoutSnapshot): AnnotatedString.Range<*>? {
            val paragraphs = layout.paragraphs
            val lastLineEnd = paragraphs.c(paragraphs.f - 1, false)
            // Example: with the last line ending at 30, range 5..40 becomes 5..30, range 5..20
            // stays 5..20, and a range starting at 30 or later gives null.
            if (range.b < lastLineEnd) {
                return range.copy(end = min(range.c, lastLineEnd))
            }
            return null
        }
    }
}
