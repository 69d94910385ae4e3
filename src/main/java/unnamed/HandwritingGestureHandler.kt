/*
 * Turns Android handwriting gestures into Compose edit commands and selection previews for a text
 * field. handleGesture rejects a gesture unless the state's text matches the text reached through
 * its mapper. It then converts the gesture's rectangles or points into a packed text range, with
 * start in the high 32 bits and end in the low 32, and either dispatches commands or calls
 * handleFallback, which commits the gesture's fallback text. Delete, delete-range and join
 * gestures all go through commitDeletion, which can widen the range over adjacent whitespace at
 * word granularity. previewGesture runs the same range lookups but only hands the result to the
 * field state.
 */
package unnamed


import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextMeasurer
import android.os.CancellationSignal
import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.HandwritingGesture
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture

import androidx.compose.ui.text.AnnotatedString

import kotlin.jvm.internal.Ref

object HandwritingGestureHandler {
    /**
     * Deletes the packed range as one compound command: the cursor moves to the range end, and
     * text is removed before it with nothing after. With isWordGranularity true, whitespace on one
     * side is absorbed first. Leading whitespace is taken when the deleted text is followed by a
     * word or punctuation character; otherwise trailing whitespace is taken when it is preceded by
     * one.
     */
    @JvmStatic
    fun commitDeletion(rangeRaw: Long, text: AnnotatedString, isWordGranularity: Boolean, onCommand: (EditCommand) -> Unit) {
        var range = rangeRaw

        if (isWordGranularity) {
            // Avoid leaving dangling whitespace around the deleted range
            var start = (range shr 32).toInt()
            var end = (range and 0xffffffffL).toInt()

            // Check char before start
            var prevCodePoint = if (start > 0) Character.codePointBefore(text, start) else 10 // Newline if start of text
            // Check char after end
            var nextCodePoint = if (end < text.text.length) Character.codePointAt(text, end) else 10 // Newline if end of text

            // Example: deleting 5..8 ("bar") in "foo  bar." takes this branch if spaces count as
            // whitespace and '.' as punctuation. start then steps 5, 4, 3 and stops at 'o', giving
            // 3..8, so both spaces are deleted.
            if (HandwritingUtils.isWhitespace(prevCodePoint) && (HandwritingUtils.isWordCharacter(nextCodePoint) || HandwritingUtils.isPunctuation(nextCodePoint))) {
                // Expand start backwards to include whitespace
                do {
                    start -= Character.charCount(prevCodePoint)
                    // Stopping at 0 keeps codePointBefore from being called at the very start of
                    // the text.
                    if (start == 0) break
                    prevCodePoint = Character.codePointBefore(text, start)
                } while (HandwritingUtils.isWhitespace(prevCodePoint))
                range = packTextRange(start, end)
            }
            else if (HandwritingUtils.isWhitespace(nextCodePoint) && (HandwritingUtils.isWordCharacter(prevCodePoint) || HandwritingUtils.isPunctuation(prevCodePoint))) {
                // Expand end forwards to include whitespace
                while (true) {
                    // Each pass adds the length of the whitespace code point just passed, so from
                    // end 4 over two spaces end becomes 5 and then 6. The length check stops the
                    // loop at the end of the text, so codePointAt is never read past it.
                    end += Character.charCount(nextCodePoint)
                    if (end != text.text.length) {
                        nextCodePoint = Character.codePointAt(text, end)
                        if (HandwritingUtils.isWhitespace(nextCodePoint)) continue
                    }
                    range = packTextRange(start, end)
                    break
                }
            }
        }

        // The low 32 bits hold the range end, for example 8 for the range 3..8. The deletion is
        // then expressed as text removed behind this cursor.
        val cursor = (range and 0xffffffffL).toInt()
        onCommand(
            CompoundEditCommand(
                arrayOf<EditCommand>(
                    SetSelectionCommand(cursor, cursor),
                    DeleteSurroundingTextCommand(
                        deleteBefore = androidx.compose.ui.text.o.e(range),
                        deleteAfter = 0
                    )
                )
            )
        )
    }

    /**
     * Used whenever a gesture cannot be applied. It commits the gesture's fallback text with the
     * cursor placed after it and reports FALLBACK. When the gesture carries no fallback text, it
     * reports FAILED without dispatching anything.
     */
    @JvmStatic
    fun handleFallback(
        gesture: HandwritingGesture,
        onCommand: (EditCommand) -> Unit
    ): Int {
        val fallback = gesture.fallbackText ?: return InputConnection.HANDWRITING_GESTURE_RESULT_FAILED
        onCommand(CommitTextCommand(text = fallback, newCursorPosition = 1))
        return InputConnection.HANDWRITING_GESTURE_RESULT_FALLBACK
    }

    /**
     * Returns SUCCESS after dispatching commands, and FALLBACK or FAILED through handleFallback
     * when a range or index cannot be resolved. It returns FAILED when the text check fails and
     * UNSUPPORTED for gesture types not matched below.
     */
    @JvmStatic
    fun handleGesture(
        selectionState: MutableSelectionState,
        gesture: HandwritingGesture,
        fieldState: TextFieldState?,
        textMeasurer: TextMeasurer?,
        dispatch: (EditCommand) -> Unit
    ): Int {
        val session = selectionState.text ?: return InputConnection.HANDWRITING_GESTURE_RESULT_FAILED
        // A null mapper, axis or textValue makes the right side null, which never equals the
        // non-null session, so the gesture fails.
        if (session != selectionState.mapper()?.axis?.textValue?.a) {
            return InputConnection.HANDWRITING_GESTURE_RESULT_FAILED
        }

        when (gesture) {
            is SelectGesture -> {
                // The area is resolved to a packed range. Ranges for which o.d returns true are
                // not applied and take the fallback path, as in every range-based branch here.
                val area = AppHelpers.fromRectF(gesture.selectionArea)
                val granularity = mapGranularity(gesture.granularity)
                val range = HandwritingUtils.selectionForArea(selectionState, area, granularity, SharedDefaults2.secondaryFactory)

                if (androidx.compose.ui.text.o.d(range)) {
                    return handleFallback(gesture, dispatch)
                }

                // The high 32 bits become start and the low 32 bits end; for example, the packed
                // value (4 shl 32) or 9 selects 4..9.
                dispatch.invoke(
                    SetSelectionCommand(
                        start = (range shr 32).toInt(),
                        end = (range and 0xffffffffL).toInt()
                    )
                )
                // Only the two selection branches set the handwriting-active flag; the delete,
                // join, insert and remove-space branches leave it alone.
                fieldState?.setHandwritingActive(true)
                return InputConnection.HANDWRITING_GESTURE_RESULT_SUCCESS
            }
            is DeleteGesture -> {
                val granularity = mapGranularity(gesture.granularity)
                val area = AppHelpers.fromRectF(gesture.deletionArea)
                val range = HandwritingUtils.selectionForArea(selectionState, area, granularity, SharedDefaults2.secondaryFactory)

                if (androidx.compose.ui.text.o.d(range)) {
                    return handleFallback(gesture, dispatch)
                }

                // Whitespace absorption is requested only for word granularity; any other
                // granularity deletes exactly the resolved range.
                commitDeletion(range, session, granularity == TextGranularity.wordGranularity, dispatch)
                return InputConnection.HANDWRITING_GESTURE_RESULT_SUCCESS
            }
            is SelectRangeGesture -> {
                val startArea = AppHelpers.fromRectF(gesture.selectionStartArea)
                val endArea = AppHelpers.fromRectF(gesture.selectionEndArea)
                val granularity = mapGranularity(gesture.granularity)
                val range = HandwritingUtils.selectionForRange(selectionState, startArea, endArea, granularity, SharedDefaults2.secondaryFactory)

                if (androidx.compose.ui.text.o.d(range)) {
                    return handleFallback(gesture, dispatch)
                }

                dispatch.invoke(
                    SetSelectionCommand(
                        start = (range shr 32).toInt(),
                        end = (range and 0xffffffffL).toInt()
                    )
                )
                fieldState?.setHandwritingActive(true)
                return InputConnection.HANDWRITING_GESTURE_RESULT_SUCCESS
            }
            is DeleteRangeGesture -> {
                val granularity = mapGranularity(gesture.granularity)
                val startArea = AppHelpers.fromRectF(gesture.deletionStartArea)
                val endArea = AppHelpers.fromRectF(gesture.deletionEndArea)
                val range = HandwritingUtils.selectionForRange(selectionState, startArea, endArea, granularity, SharedDefaults2.secondaryFactory)

                if (androidx.compose.ui.text.o.d(range)) {
                    return handleFallback(gesture, dispatch)
                }

                commitDeletion(range, session, granularity == TextGranularity.wordGranularity, dispatch)
                return InputConnection.HANDWRITING_GESTURE_RESULT_SUCCESS
            }
            is JoinOrSplitGesture -> {
                // Join or split needs a text measurer to map the point to an index. Without one,
                // or when nearestIndex returns -1, the fallback text is used.
                if (textMeasurer == null) {
                    return handleFallback(gesture, dispatch)
                }
                val point = HandwritingUtils.toOffset(gesture.joinOrSplitPoint)
                val index = HandwritingUtils.nearestIndex(selectionState, point, textMeasurer)
                if (index == -1) {
                    return handleFallback(gesture, dispatch)
                }

                val mapper = selectionState.mapper()
                val transforms = mapper?.axis
                // When isIndexInBounds holds for the mapper's axis and the index, the gesture is
                // not applied and falls back. A null mapper or axis skips this check.
                if (transforms != null && HandwritingUtils.isIndexInBounds(transforms, index)) {
                    return handleFallback(gesture, dispatch)
                }

                // Expand around the index over the matching characters on both sides
                val text = session
                var start = index
                // Steps by code points so surrogate pairs are never split. Example: "ab  cd" with
                // index 3 grows to 2..4 over the whitespace.
                while(start > 0) {
                     val cp = Character.codePointBefore(text, start)
                     if (!HandwritingUtils.isWhitespace(cp)) break
                     start -= Character.charCount(cp)
                }
                var end = index
                while(end < text.text.length) {
                    val cp = Character.codePointAt(text, end)
                    if (!HandwritingUtils.isWhitespace(cp)) break
                    end += Character.charCount(cp)
                }
                
                // With no whitespace on either side, start and end both stay at index; for
                // example, index 2 in "abcd" gives 2..2.
                val wordRange = packTextRange(start, end)
                if (androidx.compose.ui.text.o.d(wordRange)) {
                    // Empty range: split by inserting a space
                    val cursor = (wordRange shr 32).toInt()
                    dispatch.invoke(
                        CompoundEditCommand(
                            arrayOf<EditCommand>(
                                SetSelectionCommand(cursor, cursor),
                                CommitTextCommand(text = " ", newCursorPosition = 1)
                            )
                        )
                    )
                    return InputConnection.HANDWRITING_GESTURE_RESULT_SUCCESS
                }

                // Join by deleting the expanded range
                commitDeletion(wordRange, text, false, dispatch)
                return InputConnection.HANDWRITING_GESTURE_RESULT_SUCCESS
            }
            is InsertGesture -> {
                // Insert uses the same point-to-index lookup and bounds check as join or split. It
                // then moves the cursor to the index and commits textToInsert there, leaving the
                // cursor after it, all in one compound command.
                if (textMeasurer == null) return handleFallback(gesture, dispatch)
                val point = HandwritingUtils.toOffset(gesture.insertionPoint)
                val index = HandwritingUtils.nearestIndex(selectionState, point, textMeasurer)
                
                if (index == -1) return handleFallback(gesture, dispatch)
                val mapper = selectionState.mapper()
                val axis = mapper?.axis
                if (axis != null && HandwritingUtils.isIndexInBounds(axis, index)) {
                    return handleFallback(gesture, dispatch)
                }
                
                dispatch.invoke(
                    CompoundEditCommand(
                        arrayOf<EditCommand>(
                            SetSelectionCommand(index, index),
                            CommitTextCommand(text = gesture.textToInsert, newCursorPosition = 1)
                        )
                    )
                )
                return InputConnection.HANDWRITING_GESTURE_RESULT_SUCCESS
            }
            is RemoveSpaceGesture -> {
                 // Remove-space works in two stages. The run block turns the two points into a
                 // packed range through the layout. Then every whitespace run inside that range is
                 // rewritten by the regex, and only the span from the first run's start to the
                 // last run's end is replaced.
                 val mapper = selectionState.mapper()
                 val axis = mapper?.axis
                 
                 val start = HandwritingUtils.toOffset(gesture.startPoint)
                 val end = HandwritingUtils.toOffset(gesture.endPoint)
                 
                 val offsetMapper = selectionState.offsetMapper()
                 val range = run {
                     // A missing axis or offset mapper, or points that resolve to no line, yield
                     // o.b, which then meets the same o.d check as the other branches.
                     if (axis == null) return@run androidx.compose.ui.text.o.b
                     val layout = axis.layout
                     val mapper = offsetMapper ?: return@run androidx.compose.ui.text.o.b
                     
                     val startOffset = mapper.convertOffset(start)
                     val endOffset = mapper.convertOffset(end)
                     
                     val startLine = HandwritingUtils.resolveLine(layout, startOffset, textMeasurer)
                     var endLine = HandwritingUtils.resolveLine(layout, endOffset, textMeasurer)
                     
                     val lineIndex = if (startLine == -1) {
                         if (endLine == -1) return@run androidx.compose.ui.text.o.b
                         endLine
                     } else {
                         if (endLine == -1) startLine else minOf(startLine, endLine)
                     }
                     
                     val lineTop = layout.f(lineIndex)
                     val lineBottom = layout.b(lineIndex)
                     // centerY is the midpoint of the two values read from the layout for that
                     // line. The rectangle below is only 0.2 tall around it, so it stays within
                     // one line.
                     val centerY = (lineTop + lineBottom) / 2f
                     
                     // Left and right come from the Float stored in the high 32 bits of each
                     // converted offset, ordered so that left <= right; for example, 120f and 40f
                     // give left 40f and right 120f.
                     val horizontalRange = BoundsRect(
                        left = minOf(Float.fromBits((startOffset shr 32).toInt()), Float.fromBits((endOffset shr 32).toInt())),
                        top = centerY - 0.1f,
                        right = maxOf(Float.fromBits((startOffset shr 32).toInt()), Float.fromBits((endOffset shr 32).toInt())),
                        bottom = centerY + 0.1f
                     )
                     
                     layout.h(horizontalRange, 0, SharedDefaults2.primaryFactory)
                 }
                 
                 if (androidx.compose.ui.text.o.d(range)) {
                     return handleFallback(gesture, dispatch)
                 }

                 // The replacement lambda records where the first whitespace run starts and the last one ends
                 val firstMatchStart = Ref.IntRef()
                 firstMatchStart.element = -1
                 val lastMatchEnd = Ref.IntRef()
                 lastMatchEnd.element = -1
                 val selectedText = session.subSequence(androidx.compose.ui.text.o.g(range), androidx.compose.ui.text.o.f(range)).text
                 val newText = Regex("\\s+").replace(selectedText, SwitchedLambda(1, firstMatchStart, lastMatchEnd))

                 // Both markers stay -1 when the regex finds no whitespace, because the lambda is
                 // never invoked, and that case ends in the fallback.
                 if (firstMatchStart.element != -1 && lastMatchEnd.element != -1) {
                     val rangeStart = (range shr 32).toInt()
                     // The replacement starts at the first whitespace run in newText, and its end
                     // is measured back from newText's end by o.e(range) minus lastMatchEnd.
                     val replacement = newText.substring(
                         firstMatchStart.element,
                         newText.length - (androidx.compose.ui.text.o.e(range) - lastMatchEnd.element)
                     )

                     // The markers are relative to the selected text, so rangeStart is added. For
                     // example, rangeStart 10 with a first run at 1 and a last run ending at 5
                     // replaces document text 11..15.
                     dispatch.invoke(
                        CompoundEditCommand(
                            arrayOf<EditCommand>(
                                SetSelectionCommand(rangeStart + firstMatchStart.element, rangeStart + lastMatchEnd.element),
                                CommitTextCommand(text = replacement, newCursorPosition = 1)
                            )
                        )
                     )

                     return InputConnection.HANDWRITING_GESTURE_RESULT_SUCCESS
                 }

                 return handleFallback(gesture, dispatch)
            }
        }

        // Unhandled gesture type
        return InputConnection.HANDWRITING_GESTURE_RESULT_UNSUPPORTED
    }
    
    /**
     * Maps the platform value 1 (HandwritingGesture.GRANULARITY_WORD) to word granularity. Every
     * other value, including character granularity 2, becomes 0.
     */
    @JvmStatic
    fun mapGranularity(value: Int): Int {
        return when (value) {
            1 -> TextGranularity.wordGranularity
            else -> 0
        }
    }

    /**
     * Previews select and delete gestures without editing text: the range is computed as in
     * handleGesture and passed to fieldState. Returns false when the text check fails or the
     * gesture is not one of the four previewable kinds. With a null fieldState those four still
     * return true and register the cancel listener.
     */
    @JvmStatic
    fun previewGesture(
        state: MutableSelectionState,
        gesture: android.view.inputmethod.PreviewableHandwritingGesture,
        fieldState: TextFieldState?,
        cancellationSignal: CancellationSignal?
    ): Boolean {
        val text = state.text ?: return false
        
        // Ensure text session matches
        val snapshot = state.mapper()?.axis?.textValue?.a
        if (text != snapshot) return false

        when (gesture) {
            is android.view.inputmethod.SelectGesture -> {
                if (fieldState != null) {
                    val area = AppHelpers.fromRectF(gesture.selectionArea)
                    val granularity = mapGranularity(gesture.granularity)
                    val range = HandwritingUtils.selectionForArea(state, area, granularity, SharedDefaults2.secondaryFactory)
                    fieldState.updateSelection(range)
                }
            }
            is android.view.inputmethod.DeleteGesture -> {
                if (fieldState != null) {
                    val area = AppHelpers.fromRectF(gesture.deletionArea)
                    val granularity = mapGranularity(gesture.granularity)
                    val range = HandwritingUtils.selectionForArea(state, area, granularity, SharedDefaults2.secondaryFactory)
                    fieldState.updateDeletion(range)
                }
            }
            is android.view.inputmethod.SelectRangeGesture -> {
                if (fieldState != null) {
                    val start = AppHelpers.fromRectF(gesture.selectionStartArea)
                    val end = AppHelpers.fromRectF(gesture.selectionEndArea)
                    val granularity = mapGranularity(gesture.granularity)
                    val range = HandwritingUtils.selectionForRange(state, start, end, granularity, SharedDefaults2.secondaryFactory)
                    fieldState.updateSelection(range)
                }
            }
            is android.view.inputmethod.DeleteRangeGesture -> {
                if (fieldState != null) {
                    val start = AppHelpers.fromRectF(gesture.deletionStartArea)
                    val end = AppHelpers.fromRectF(gesture.deletionEndArea)
                    val granularity = mapGranularity(gesture.granularity)
                    val range = HandwritingUtils.selectionForRange(state, start, end, granularity, SharedDefaults2.secondaryFactory)
                    fieldState.updateDeletion(range)
                }
            }
            else -> return false
        }

        cancellationSignal?.setOnCancelListener(CancelHandler(fieldState, 1))
        return true
    }
}
