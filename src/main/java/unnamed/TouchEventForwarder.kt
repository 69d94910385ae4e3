/*
 * Forwards each MotionEvent to the function held in handlerHolder.onTouchEvent, read fresh on
 * every call.
 */
package unnamed

import android.view.MotionEvent

class TouchEventForwarder(
    private val handlerHolder: TouchHandlerHolder,
) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        val dispatcher = handlerHolder.onTouchEvent
        dispatcher.invoke(event)
    }
}
