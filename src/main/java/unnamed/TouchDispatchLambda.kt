/*
 * Routes a MotionEvent to the view and returns the view's handled flag. Down, move, cancel, up,
 * outside, pointer-down and pointer-up go through dispatchTouchEvent. Any other action goes
 * through dispatchGenericMotionEvent.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

/**
 * Sends touch actions to [view] as touch events and every other action as a generic motion event.
 */
class TouchDispatchLambda(private val view: View) : Function1<MotionEvent, Boolean> {
    override fun invoke(motionEvent: MotionEvent): Boolean =
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.dispatchTouchEvent(motionEvent)
            MotionEvent.ACTION_MOVE -> view.dispatchTouchEvent(motionEvent)
            MotionEvent.ACTION_CANCEL -> view.dispatchTouchEvent(motionEvent)
            MotionEvent.ACTION_UP -> view.dispatchTouchEvent(motionEvent)
            MotionEvent.ACTION_OUTSIDE -> view.dispatchTouchEvent(motionEvent)
            MotionEvent.ACTION_POINTER_DOWN -> view.dispatchTouchEvent(motionEvent)
            MotionEvent.ACTION_POINTER_UP -> view.dispatchTouchEvent(motionEvent)
            else -> view.dispatchGenericMotionEvent(motionEvent)
        }
}
