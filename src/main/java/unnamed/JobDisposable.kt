package unnamed

import androidx.compose.runtime.DisposableEffectResult as Disposable
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.Job

/**
 * A [Disposable] that cancels the [Job] held in a [MutableBooleanState], if any, and then clears the state.
 *
 * @property jobRef A mutable state containing the job that will be cancelled.
 */
class JobDisposable(
    private val jobRef: MutableState<Any?>
) : Disposable {


    /**
     * Clearing after cancel makes a repeated call find null and do nothing.
     */
    override fun dispose() {
        (jobRef.value as Job?)?.cancel()
        jobRef.value = null
    }
}
