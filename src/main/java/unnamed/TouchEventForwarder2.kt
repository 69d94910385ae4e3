/*
 * Forwards each motion event to the owner's onTouchEvent, which is read again on every call.
 */
package unnamed

import android.view.MotionEvent

class TouchEventForwarder2(
    private val owner: TouchHandlerHolder
) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        owner.onTouchEvent.invoke(event)
    }
}
