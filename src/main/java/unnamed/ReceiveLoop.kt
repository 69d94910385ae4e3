/*
 * Takes frames from the session's channel while the scope is active, passes each to processFrame
 * with both frame sizes in pixels, then clears the session's job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import unnamed.WheelScrollSession as CaptureSession

class ReceiveLoop(
	private val store: CaptureSession,
) {
	suspend fun run(scope: CoroutineScope) {
		try {
			while (scope.isActive) {
				// Suspends until a frame arrives, so the active check runs only between frames.
				val newFrame = store.channel.receive()
				store.processFrame(store.source, newFrame,
					store.density.toPx(FrameSizes.primary),
					store.density.toPx(FrameSizes.secondary))
			}
		} finally {
			// Cleared however the loop ends, including on failure or cancellation.
			store.job = null
		}
	}
}
