/*
 * Tracks a caret and selection over an AnnotatedString and moves them by grapheme, word, line or
 * visual row in response to navigation commands. Offsets in selection are original-text offsets,
 * while layout queries work on transformed offsets, so each query converts through offsetMapping
 * on the way in and back on the way out. Moves that need a layout return null or do nothing when
 * layoutResult is null. caretState.horizontalPosition remembers the x coordinate across
 * consecutive vertical moves, and the horizontal and line-boundary moves clear it. Those moves
 * collapse the selection through setSelection, while moveCursorVertically only returns a target
 * offset for the caller to apply.
 */
package unnamed


import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import kotlin.math.min

sealed class TextSelectionState private constructor(
    val text: AnnotatedString,
    val initialSelection: TextRange,
    val layoutResult: TextLayoutResult?,
    val offsetMapping: OffsetMapping,
    val caretState: CaretState
) {
    /**
     * Replaced wholesale by setSelection and selectAll; initialSelection stays fixed so selectAll
     * can keep anchoring to it.
     */
    var selection = initialSelection
    val transformedText = text
    /**
     * Caret position in transformed coordinates, taken from selection.end so it follows the moving
     * end of a range rather than its minimum.
     */
    val transformedCursor: Int get() = offsetMapping.originalToTransformed(selection.end)

    val lineStartOffset
        get() = layoutResult?.run {
            // selection.min is mapped into transformed coordinates first because the layout was
            // built from transformed text.
            val line = multiParagraph.getLineForOffset(offsetMapping.originalToTransformed(selection.min))
            val start = getLineStart(line)
            offsetMapping.transformedToOriginal(start)
        }

    val lineEndOffset
        get() = layoutResult?.run {
            val line = multiParagraph.getLineForOffset(offsetMapping.originalToTransformed(selection.max))
            // Passing true asks for the visible line end, so trailing whitespace on the line is
            // not counted.
            val end = multiParagraph.getLineEnd(line, true)
            offsetMapping.transformedToOriginal(end)
        }

    /**
     * Scans forward from the caret for the first word boundary whose end lies past the probe. For
     * example, with text "ab cd" and the caret at 2, a boundary reported as ending at 2 bumps the
     * probe to 3, where the word ending at 5 is found and 5 is returned.
     */
    val nextWordEndOffset: Int?
        get() {
            val layout = layoutResult ?: return null
            var proposedEnd = transformedCursor
            while (true) {
                when {
                    // The probe only grows, so reaching the text length always ends the loop.
                    proposedEnd >= text.length -> return text.length
                    else -> {
                        // Clamping to the last index keeps getWordBoundary from being asked about
                        // an offset past the text.
                        val next = layout.getWordBoundary(min(proposedEnd, transformedText.lastIndex))
                        val end = next.end

                        // A boundary that does not end past the probe would leave the caret where
                        // it is, so the probe steps forward and retries.
                        if (end <= proposedEnd) {
                            proposedEnd++
                            continue
                        }

                        return offsetMapping.transformedToOriginal(end)
                    }
                }
            }
        }

    /**
     * Mirror of nextWordEndOffset that scans backward for the first word start before the probe
     * and stops at 0.
     */
    val previousWordStartOffset: Int?
        get() {
            val layout = layoutResult ?: return null
            var proposedStart = transformedCursor
            while (true) {
                when {
                    proposedStart <= 0 -> return 0
                    else -> {
                        val prev = layout.getWordBoundary(min(proposedStart, transformedText.lastIndex))
                        val start = prev.start

                        // A start at or after the probe would not move the caret, so the probe
                        // steps back and retries.
                        if (start >= proposedStart) {
                            proposedStart--
                            continue
                        }

                        return offsetMapping.transformedToOriginal(start)
                    }
                }
            }
        }

    /**
     * A missing layout gives null, which is not Rtl, so unknown direction is treated as
     * left-to-right.
     */
    fun isLtrAtCursor() =
        layoutResult?.getParagraphDirection(transformedCursor) != ResolvedTextDirection.Rtl

    fun moveCursorVertically(layout: TextLayoutResult, offset: Int): Int {
        val current = transformedCursor
        // Only the first vertical move of a run records the caret x, so later moves reuse it and
        // the caret does not drift across short lines.
        if (caretState.horizontalPosition == null) {
            caretState.horizontalPosition = layout.getCursorRect(current).left
        }
        val textLayout = layout.multiParagraph

        var line = textLayout.getLineForOffset(current)
        line += offset
        if (line < 0) return 0
        if (line >= textLayout.lineCount) return transformedText.length

        // Probing one pixel above the line bottom keeps the hit point inside the target line
        // rather than on its border with the next.
        val bottom = textLayout.getLineBottom(line) - 1f
        val horizontal = caretState.horizontalPosition!!

        val inLtr = isLtrAtCursor()
        // When the remembered x lies past the trailing edge of the target line, the caret goes to
        // the line end instead of hit-testing empty space.
        if ((inLtr && horizontal >= layout.getLineRight(line)) || (!inLtr && horizontal <= layout.getLineLeft(line))) {
            return textLayout.getLineEnd(line, true)
        } else {
            val hitPoint = Offset(horizontal, bottom)
            val next = textLayout.getOffsetForPosition(hitPoint)
            return offsetMapping.transformedToOriginal(next)
        }
    }

    fun moveToNextCharacter() {
        caretState.horizontalPosition = null
        if (transformedText.isNotEmpty()) {
            val current = nextWordBoundary(text.text, selection.max)
            // When the boundary equals the current position and is not the text end, the search
            // restarts one past it so the caret actually advances.
            if (current == selection.max && current != text.length) {
                val newSelection = nextWordBoundary(text.text, current + 1)
                setSelection(
                    newSelection,
                    newSelection
                )
            } else {
                setSelection(
                    current,
                    current
                )
            }
        }
    }

    fun moveToPreviousCharacter() {
        caretState.horizontalPosition = null
        if (text.isNotEmpty()) {
            var current = previousWordBoundary(text.text, selection.min)
            // Backward counterpart: a boundary equal to selection.min that is not 0 triggers a
            // retry from one before it.
            if (current == selection.min && current != 0) {
                current = previousWordBoundary(text.text, current - 1)
            }
            setSelection(
                current,
                current
            )
        }
    }

    fun moveRight() {
        caretState.horizontalPosition = null
        if (transformedText.isNotEmpty()) {
            // Right is forward in left-to-right text and backward in right-to-left text, hence the
            // delegation in the else branch.
            if (isLtrAtCursor()) {
                caretState.horizontalPosition = null
                if (transformedText.isNotEmpty()) {
                    val newCursorPosition = nextGraphemeBoundary(selection.end, text.text)
                    // A result of -1 is treated as no move and leaves the selection as is.
                    if (newCursorPosition != -1) setSelection(
                        newCursorPosition,
                        newCursorPosition
                    )
                }
            } else {
                moveToPreviousGrapheme()
            }
        }
    }

    fun moveLeft() {
        caretState.horizontalPosition = null
        if (transformedText.isNotEmpty()) {
            // Mirror of moveRight: backward in left-to-right text, forward otherwise.
            if (isLtrAtCursor()) {
                moveToPreviousGrapheme()
            } else {
                caretState.horizontalPosition = null
                if (transformedText.isNotEmpty()) {
                    val newCursorPosition = nextGraphemeBoundary(selection.end, text.text)
                    if (newCursorPosition != -1) setSelection(
                        newCursorPosition,
                        newCursorPosition
                    )
                }
            }
        }
    }

    fun moveToPreviousGrapheme() {
        caretState.horizontalPosition = null
        if (transformedText.isNotEmpty()) {
            val newCursorPosition = previousGraphemeBoundary(selection.end, text.text)
            if (newCursorPosition != -1) setSelection(
                newCursorPosition,
                newCursorPosition
            )
        }
    }

    fun moveToLineStart() {
        caretState.horizontalPosition = null
        if (transformedText.isNotEmpty()) {
            // Without a layout lineStartOffset is null and the caret stays put.
            lineStartOffset?.let { lineStart ->
                setSelection(
                    lineStart,
                    lineStart
                )
            }
        }
    }

    fun moveToLineEnd() {
        caretState.horizontalPosition = null
        if (transformedText.isNotEmpty()) {
            lineEndOffset?.let { lineEnd -> setSelection(lineEnd, lineEnd) }
        }
    }

    // Extends the selection from the start of the initial selection to the current end
    fun selectAll() {
        // Empty text leaves the selection untouched.
        if (transformedText.isNotEmpty()) {
            selection = selection.let { unMapped ->
                packTextRange(initialSelection.start, unMapped.end)
            }
        }
    }

    /**
     * Every caret move in this class ends here with start equal to end, collapsing any range to a
     * caret.
     */
    fun setSelection(start: Int, end: Int) {
        selection = packTextRange(start, end)
    }

    companion object
}
