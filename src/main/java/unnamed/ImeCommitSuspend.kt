/*
 * Runs a cut on the shared TextFieldState in one pass. The edit happens only when o.d is false for
 * the selection, the field is focused and the focus owner is not a PasswordVisualTransformation.
 * In that case it rebuilds the text from the before and after slices, places the cursor at o.g of
 * the selection, and records the change. The extracted text then goes to the clipboard handler.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.text.HandleState as ImeCommit
import androidx.compose.ui.text.input.PasswordVisualTransformation as Unfocused
import unnamed.CaClipEntries as ClipPayload


import unnamed.CaCutState as TextFieldState
import androidx.compose.ui.text.AnnotatedString

import kotlinx.coroutines.CoroutineScope

/**
 * Cuts the selected text: removes it from the field and puts it on the clipboard.
 */
class ImeCommitSuspend(
    private val state: TextFieldState
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        val source: AnnotatedString? =
            run {
                if (androidx.compose.ui.text.o.d(state.value().selection)) return@run null
                // Password fields are excluded so their content never reaches the clipboard.
                if (!state.isFocused() || (state.focusOwner is Unfocused)) return@run null

                val source = TextSlices.extractAll(state.value())
                val before = TextSlices.before(state.value(), state.value().text.text.length)
                val after = TextSlices.after(state.value(), state.value().text.text.length)
                val builder = AnnotatedString.Builder(before)
                builder.append(after)

                val newText = builder.toAnnotatedString()

                val startIndex = androidx.compose.ui.text.o.g(state.value().selection)
                // Both ends of the new range equal startIndex, so the selection is collapsed to a
                // caret.
                val updatedText = TextFieldState.make(
                    newText,
                    TextRanges.pack(startIndex, startIndex)
                )

                // The new value goes through onChange before the handle mode is reset and the
                // change tracker is marked.
                state.onChange(updatedText)
                state.setMode(ImeCommit.None)

                state.changeTracker?.changed = true
                source
            }


        // When null comes back, no edit was made and the clipboard is left unchanged.
        if (source == null) return


        val handler = state.handler
        // The handler is nullable, so the text is cut from the field even if it never reaches a
        // clipboard.
        handler?.setClip(
            ClipPayload.from(source)
        )
    }
}
