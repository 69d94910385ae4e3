/*
 * Reads the controller's current value afresh at each step, takes the selected text from it, and
 * can replace the value with a collapsed selection and clear the handle state. The captured text
 * then goes to the platform clipboard only when a clipboard is present.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.ui.text.input.PasswordVisualTransformation as HiddenTextTransformation
import androidx.compose.ui.platform.ClipboardManager as PlatformClipboard


import androidx.compose.ui.text.AnnotatedString

/**
 * Copies the selected text to the clipboard, optionally collapsing the selection to its end first.
 */
suspend fun CopySelectionCoroutine(
    textFieldState: TextSelectionController,
    collapseAfterCopy: Boolean,
) {
    var copiedText: AnnotatedString? = null
    // Fields using the password transformation are skipped, so masked text never reaches the
    // clipboard.
    if (!androidx.compose.ui.text.o.d(textFieldState.currentValue().selection) &&
        textFieldState.transformation !is HiddenTextTransformation) {
        copiedText = selectedText(textFieldState.currentValue())
        if (collapseAfterCopy) {
            val selectionEnd = androidx.compose.ui.text.o.f(textFieldState.currentValue().selection)
            val newValue = TextSelectionController.valueWith(
                textFieldState.currentValue().text,
                rangeOf(selectionEnd, selectionEnd)
            )
            // The text was captured above, so collapsing the selection afterwards does not change
            // what gets copied.
            textFieldState.onValueChange(newValue)
            textFieldState.setHandleState(HandleState.None)
        }
    }
    if (copiedText == null) {
        return
    }
    // A null clipboard means the copy is dropped without any error.
    val manager = textFieldState.clipboard
    if (manager != null) {
        (manager as PlatformClipboard).setClip(toClipContent(copiedText))
    }
}
