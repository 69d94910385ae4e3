package unnamed

import android.os.CancellationSignal
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.Job

class CancelHandler(val target: Any?, val kind: Int) : CancellationSignal.OnCancelListener {
    override fun onCancel() {
        // Kind 0 means the target is a Job; any other kind expects an lwa or null.
        when (kind) {
            0 -> (target as Job).cancel()
            else -> {
                val handlerState = target as lwa?
                // reset both preview ranges to an empty range
                val state: pr5 = handlerState?.d ?: return
                state.B.setValue(TextRange.Zero)
                // d is read again, so it is null-checked a second time.
                val state2: pr5? = handlerState.d
                if (state2 != null) {
                    state2.A.setValue(TextRange.Zero)
                }
            }
        }
    }
}
