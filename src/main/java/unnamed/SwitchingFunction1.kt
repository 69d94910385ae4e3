/*
 * Bundles many unrelated one-argument functions into one class: switchingField, fixed at
 * construction, picks a branch, and p1 is cast to the type that branch expects, so a wrong
 * argument type throws ClassCastException. The branches update subscription settings state, write
 * registry flags, read display density and night mode, and list ids from a database. Others set up
 * socket options, build delete commands around the text cursor, restore saved scroller and text
 * field state, and split link annotations into styled ranges. Branches 18 to 23 and 28 leave
 * invoke through return, while the rest yield the value of their when branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.l
import io.ktor.network.sockets.SocketOptions
import unnamed.home.TcpSocketBuilder
import java.util.ArrayList
import androidx.compose.foundation.gestures.Orientation
import unnamed.home.DbConnection
import unnamed.home.DeleteAroundCursorCommand
import unnamed.home.LauncherViewModel
import unnamed.home.ScrollerPosition
import unnamed.home.TextLayoutInfo
import unnamed.home.TextOffsets
import unnamed.home.and
import unnamed.home.b
import unnamed.home.booleanKey
import unnamed.home.getLineEndOffset
import unnamed.home.getLineStartOffset
import unnamed.home.getNextWordEnd
import unnamed.home.getPreviousWordStart
import unnamed.home.listOf
import unnamed.home.set
import unnamed.home.unitKey

class SwitchingFunction1(val switchingField: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {

        // Any switchingField outside 0 to 28, negative values included, falls through to the else
        // branch at the end.
        return when (switchingField) {
            // copy builds a new state with loading on and leaves the passed state unchanged; every
            // other field carries over as it was.
            0 -> {
                val state = p1 as SubscriptionSettingsState
                state.copy(isLoading = true)
            }
            // Turns loading off but keeps any existing error in the new state.
            1 -> {
                val state = p1 as SubscriptionSettingsState
                state.copy(isLoading = false)
            }
            // Starts loading and drops the previous error in a single copy, so the new state never
            // shows both a stale error and a load in progress.
            2 -> {
                val state = p1 as SubscriptionSettingsState
                state.copy(isLoading = true, error = null)
            }
            // Only the section's visibility changes; if the section is null, the safe call keeps
            // it null and the rest of the state is copied as is.
            3 -> {
                val state = p1 as SubscriptionSettingsState
                state.copy(
                    subscriptionSectionContent = state.subscriptionSectionContent?.copy(isVisible = true)
                )
            }
            // Same update as branch 2: loading on, error cleared.
            4 -> {
                val state = p1 as SubscriptionSettingsState
                state.copy(isLoading = true, error = null)
            }
            5 -> {
                // Writes true under the boolean key; the branch returns Unit, not the registry.
                val registry = p1 as FlowRegistry
                registry.set(DefinitionConstants.booleanKey, true)
                Unit
            }
            6 -> {
                val viewModel = p1 as LauncherViewModel
            }
            // Returns a fixed factor of 1 without reading the context, unlike branch 8, which uses
            // the device density.
            7 -> {
                val context = p1 as Context
                1F
            }
            // density is dpi divided by 160, so a 320 dpi screen gives 2.0 and a 480 dpi screen
            // gives 3.0.
            8 -> {
                val context = p1 as Context
                context.resources.displayMetrics.density
            }
            // Answers false for any resources passed in, without reading them.
            9 -> {
                val r: Resources = p1 as Resources

                false
            }
            // With uiMode 0x21 the mask leaves 0x20, which is 32, so the result is true; with 0x11
            // the mask leaves 0x10 and the result is false.
            10 -> {
                val resources: Resources = p1 as Resources
                // Night bits of uiMode equal UI_MODE_NIGHT_YES
                (resources.configuration.uiMode and 0x30) == 32
            }
            // Collects every distinct work_spec_id in SystemIdInfo into a list, in the order the
            // statement steps; an empty table gives an empty list.
            11 -> {
                val connection = p1 as DbConnection
                val statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo")
                try {
                    val list = ArrayList<String>()
                    while (statement.step()) {
                        list.add(statement.getText(0))
                    }
                    list
                } finally {
                    // Runs in finally so the statement is closed even when stepping or reading a
                    // row throws.
                    statement.close()
                }
            }
            12 -> {

                val value = p1 as Float
                Unit
            }
            // Branches 13 to 16 hand option setup to TcpSocketBuilder: 13 and 15 take client
            // socket options, while 14 and 16 take acceptor options.
            13 -> {
            TcpSocketBuilder.d(p1 as SocketOptions.TCPClientSocketOptions)

            }
            14 -> {
                TcpSocketBuilder.a(p1 as SocketOptions.AcceptorOptions)
            }
            15 -> {
                TcpSocketBuilder.b(p1 as SocketOptions.TCPClientSocketOptions)
            }
            16 -> {
                TcpSocketBuilder.c(p1 as SocketOptions.AcceptorOptions)
            }
            17 -> {
                val value = p1 as TextFieldValue
            }
            // Backward delete by one character: the command removes everything from the previous
            // character boundary up to the selection end.
            18 -> {
                val state = p1 as TextSelectionState
                val text = state.transformedText.text
                // The low 32 bits of the packed selection are read as the end offset, so a value
                // of (3 shl 32) or 5 gives 5.
                val selectionEnd = (state.selection and 0xffffffffL).toInt()

                // Previous character boundary, emoji-aware when emoji support is available
                val offset = if (selectionEnd > 0) {
                    val emojiCompat = TextOffsets.emojiCompatOrNull()
                    if (emojiCompat == null) {
                        // Steps back one code point, so an emoji stored as two chars counts as
                        // one: with end 2 right after it, the result is 0.
                        java.lang.Character.offsetByCodePoints(text, selectionEnd, -1)
                    } else {
                        // emojiCompat.b is asked about the char before the end; a negative answer
                        // falls back to the code point step.
                        emojiCompat.b(text, selectionEnd - 1).let { if (it < 0) java.lang.Character.offsetByCodePoints(text, selectionEnd, -1) else it }
                    }
                } else {
                    -1
                }

                // Deletes end minus offset chars before the cursor and none after, so end 5 with
                // offset 4 removes 1. Offset is -1 only when the cursor sits at 0, which yields
                // null because there is nothing to delete.
                return if (offset != -1) DeleteAroundCursorCommand((state.selection and 0xffffffffL).toInt() - offset, 0) else null
            }
            19 -> {
                val state = p1 as TextSelectionState
                val text = state.transformedText.text
                val selectionEnd = (state.selection and 0xffffffffL).toInt()
                val offset = TextOffsets.followingBreak(selectionEnd, text)

                // Deletes forward from the cursor to the next break, so end 5 with break 7 removes
                // 2; a break of -1 yields null.
                return if (offset != -1) DeleteAroundCursorCommand(0, offset - (state.selection and 0xffffffffL).toInt()) else null
            }
            // Branches 20 to 23 follow the same pattern for words and lines. A null boundary
            // yields null; otherwise the span between the boundary and the selection end is
            // deleted, backward for word and line starts and forward for word and line ends.
            20 -> {
                val state = p1 as TextSelectionState
                val start = p1.getPreviousWordStart()
                return if (start != null) DeleteAroundCursorCommand((state.selection and 0xffffffffL).toInt() - start, 0) else null
            }
            21 -> {
                val state = p1 as TextSelectionState
                val end = p1.getNextWordEnd()
                return if (end != null) DeleteAroundCursorCommand(0, end - (state.selection and 0xffffffffL).toInt()) else null
            }
            22 -> {
                val state = p1 as TextSelectionState
                val end = state.getLineStartOffset()
                return if (end != null) DeleteAroundCursorCommand((state.selection and 0xffffffffL).toInt() - end, 0) else null
            }
            23 -> {
                val state = p1 as TextSelectionState
                val start = p1.getLineEndOffset()
                return if (start != null) DeleteAroundCursorCommand(0, start - (state.selection and 0xffffffffL).toInt()) else null
            }
            24 -> {
                // The saved list holds the scroll offset at index 0 and a vertical flag at index
                // 1, so [12.5, false] restores a horizontal position at 12.5.
                val result = p1 as List<*>
                val orientation = if (result[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                ScrollerPosition(orientation, result[0] as Float)
            }
            25 -> {
                val value = p1 as TextFieldValue
            }
            26 -> {
                // Restores a TextFieldValue from a saved pair of text and selection. False or null
                // in either slot maps to null, so both slots must hold saved values, since the !!
                // below rejects a null.
                val list = p1 as List<*>
                val textValue = list[0]
                val text = if (textValue == false || textValue == null) {
                    null
                } else {
                    l.a.restore.invoke(textValue) as AnnotatedString?
                }
                val selectionValue = list[1]
                val selection = if (selectionValue == false || selectionValue == null) {
                    null
                } else {
                    l.p.restore.invoke(selectionValue) as TextRange?
                }
                TextFieldValue(text!!, selection!!)
            }
            27 -> {
                val value = p1 as TextLayoutInfo
            }
            28 -> {
                // A link annotation with any style set becomes two ranges: the original one and a
                // SpanStyle range over the same start and end. Every other range comes back as a
                // one-item list.
                val range: AnnotatedString.Range<*> = p1 as AnnotatedString.Range<*>
                val item = range.item
                val result = if (item is LinkAnnotation) {
                    val styles = item.styles
                    // Any one of the four styles is enough; when only focused, hovered or pressed
                    // is set, the added range carries an empty SpanStyle because the base style is
                    // null.
                    if (styles != null && (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)) {
                        val linkStyles = item.styles
                        CollectionsUtil.listOf(
                            arrayOf(
                                range,
                                AnnotatedString.Range(
                                    linkStyles?.style ?: SpanStyle(),
                                    range.start,
                                    range.end
                                )
                            )
                        )
                    } else {
                        CollectionsUtil.listOf(arrayOf(range))
                    }
                } else {
                    CollectionsUtil.listOf(arrayOf(range))
                }
                return result
            }
            else -> {
                // Every unmatched switchingField stores Unit under the unit key and returns Unit.
                val registry = p1 as FlowRegistry
                registry.set(DefinitionConstants.unitKey, Unit)
                Unit
            }
        }
    }
}
