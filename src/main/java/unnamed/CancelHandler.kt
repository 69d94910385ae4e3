/*
 * Implements a cancellation-signal listener whose action depends on kind: 0 cancels a coroutine
 * Job, and any other value clears the deletion and selection preview highlights on the text field
 * state of a RecordingInputConnection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.CancellationSignal
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.Job
import androidx.compose.foundation.text.input.internal.RecordingInputConnection as lwa
import androidx.compose.foundation.text.LegacyTextFieldState as pr5

class CancelHandler(val target: Any?, val kind: Int) : CancellationSignal.OnCancelListener {
    override fun onCancel() {
        when (kind) {
            // For kind 0, target must be a Job, or this cast throws.
            0 -> (target as Job).cancel()
            else -> {
                // A null target or a null state ends onCancel with nothing cleared.
                val handlerState = target as lwa?
                // reset both preview ranges to an empty range
                val state: pr5 = handlerState?.legacyTextFieldState ?: return
                state.deletionPreviewHighlightRange = TextRange.Zero
                // legacyTextFieldState is read again, so it is null-checked a second time.
                val state2: pr5? = handlerState.legacyTextFieldState
                if (state2 != null) {
                    state2.selectionPreviewHighlightRange = TextRange.Zero
                }
            }
        }
    }
}
