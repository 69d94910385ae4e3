/*
 * Replaces the composition, or the selection when there is none, of a TextEditBuffer with the
 * plain string of an AnnotatedString, then collapses the selection to a single cursor placed
 * relative to the inserted text. Only the string content counts: equality, hashing and toString
 * all ignore annotations.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

/**
 * Commits [text] in place of the current composition, or of the selection when there is no
 * composition, and then places the cursor.
 *
 * @param text The new text, containing a formatted string.
 * @param newCursorPosition Denotes where the cursor will be placed after text has been committed.
 */
class CommitTextCommand(
    val text: AnnotatedString,
    val newCursorPosition: Int
) : CommandInterface {
    /**
     * Wraps a plain string so callers need not build an AnnotatedString themselves.
     */
    constructor(text: String, newCursorPosition: Int) :
        this(text = AnnotatedString(text), newCursorPosition = newCursorPosition)

    override fun applyTo(buffer: TextEditBuffer) {
        if (buffer.hasComposition()) {
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, text.text)
        } else {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, text.text)
        }
        // Read after the replace, so it reflects the buffer as changed by the insertion.
        val newCursor = buffer.cursor()

        // Since we insert the text first, and then set the selection, should advance past the
        // inserted text.
        // There are cases where we don't want the cursor to move beyond of the length of the
        // text, but we also don't want it to go under 0. Coerce in the available range.
        val newCursorCoerced =
            (if (newCursorPosition > 0) {
                // Positive values count forward from the cursor: 1 keeps newCursor itself, 3 gives
                // newCursor + 2.
                newCursor + newCursorPosition - 1
            } else {
                // Zero or negative values count back from the end of the inserted text: with
                // newCursor 10 and a 4-character text, 0 gives 6 and -2 gives 4, and the result is
                // then clamped to the range 0 to the gap buffer length.
                newCursor + newCursorPosition - text.text.length
            })
                .coerceIn(0, buffer.gapBuffer.length())

        buffer.setSelection(newCursorCoerced, newCursorCoerced)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CommitTextCommand) {
            return false
        }
        if (text.text != other.text.text) {
            return false
        }
        return newCursorPosition == other.newCursorPosition
    }

    /**
     * Uses the same two values that equals compares, so equal commands always share a hash.
     */
    override fun hashCode(): Int = text.text.hashCode() * 31 + newCursorPosition

    override fun toString(): String =
        "CommitTextCommand(text='" + text.text + "', newCursorPosition=" + newCursorPosition + ")"
}
