/*
 * Exposes the handler's onWheelScrollStopped as a two-argument function. Invoking it with a
 * WheelScrollValue launches a ScrollStoppedJob in the handler's scope and returns Unit at once,
 * leaving the continuation unused.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.gestures.ScrollableNode as WheelScrollHandler
import androidx.compose.ui.unit.Velocity as WheelScrollValue

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.launch

class WheelScrollStoppedReference(receiver: Any?) :
    AdaptedFunctionReference(
        2,
        receiver,
        WheelScrollHandler::class.java,
        "onWheelScrollStopped",
        "onWheelScrollStopped-TH1AsA0(J)V",
        4
    ),
    Function2<Any?, Continuation<*>?, Any?> {

    override fun invoke(p1: Any?, p2: Continuation<*>?): Any? {
        val offset = p1 as WheelScrollValue
        val receiver = this.receiver as WheelScrollHandler
        // Launching rather than suspending lets the caller continue while the stopped-scroll work
        // runs.
        receiver.scopeProvider.scope().launch(block = ScrollStoppedJob(receiver, offset))
        return Unit
    }
}
