/*
 * Completion handler that, for any cause including null, unregisters the frame callback from the
 * owner's Choreographer.
 */
package unnamed

import android.view.Choreographer

class FrameCallbackRemover(
    private val owner: ChoreographerHolder,
    private val frameCallback: Choreographer.FrameCallback
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        owner.choreographer.removeFrameCallback(frameCallback)
    }
}
