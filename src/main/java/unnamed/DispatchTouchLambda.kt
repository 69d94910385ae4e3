@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
/*
 * Captures an owner and a MotionEvent and, when invoked, passes both to g.d and returns its
 * result.
 */
package unnamed

import android.view.MotionEvent

import androidx.compose.ui.platform.AndroidComposeView as g

class DispatchTouchLambda(
  val owner: g,
  val motionEvent: MotionEvent,
) : () -> Any? {
  override operator fun invoke(): Any? {
    return g.d(owner, motionEvent)
  }
}
