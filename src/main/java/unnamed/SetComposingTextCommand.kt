/*
 * Input-method command that replaces the composing region, or the selection if there is none, with
 * new text and marks the inserted text as the new composition. It then collapses the selection to
 * a cursor placed relative to that text and clamps it to the buffer. Equality and hashing use only
 * the plain text and the cursor position, so spans are ignored.
 */
package unnamed


import unnamed.TextEditBuffer as EditingBuffer
import androidx.compose.ui.text.AnnotatedString

internal class SetComposingTextCommand(
    val annotatedString: AnnotatedString,
    val newCursorPosition: Int
) : CommandInterface {

    constructor(text: String, newCursorPosition: Int) : this(
        AnnotatedString(text), newCursorPosition
    )

    override fun applyTo(buffer: EditingBuffer) {
        if (buffer.hasComposition()) {
            val compositionStart = buffer.compositionStart
            val compositionEnd = buffer.compositionEnd
            buffer.replace(compositionStart, compositionEnd, annotatedString.text)
            // Empty text just deletes the range and sets no new composition.
            if (annotatedString.text.isNotEmpty()) {
                buffer.setComposition(
                    compositionStart, compositionStart + annotatedString.text.length
                )
            }
        } else {
            val min = buffer.selectionStart
            val max = buffer.selectionEnd
            buffer.replace(min, max, annotatedString.text)
            if (annotatedString.text.isNotEmpty()) {
                buffer.setComposition(min, min + annotatedString.text.length)
            }
        }

        // Positive positions count from the end of the new text, others from its start
        val newCursor = buffer.cursor
        // With cursor 8 and text "abc": position 1 gives 8, position 0 gives 5, and position -10
        // gives -5, which the clamp below raises to 0.
        val newCursorSafe = (if (newCursorPosition > 0) {
            newCursor + newCursorPosition - 1
        } else {
            newCursor + newCursorPosition - annotatedString.text.length
        }).coerceIn(0, buffer.content.length)

        // Start equals end, so the result is a bare cursor with no selected range.
        buffer.setSelection(newCursorSafe, newCursorSafe)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) return false

        // Annotations are not compared, which matches hashCode below.
        if (annotatedString.text != other.annotatedString.text) return false
        if (newCursorPosition != other.newCursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = annotatedString.text.hashCode()
        result = 31 * result + newCursorPosition.hashCode()
        return result
    }

    override fun toString(): String {
        return "SetComposingTextCommand(text='${annotatedString.text}', newCursorPosition=$newCursorPosition)"
    }
}
