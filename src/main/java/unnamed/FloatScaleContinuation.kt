/*
 * Continuation frame for the suspend function FloatScaleKt.getDefaultValue. It holds a FloatRef
 * and a state label across suspensions, and on resumption stores the result and re-enters that
 * function with itself as continuation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class FloatScaleContinuation(
    continuation: Continuation<in FloatScaleContinuation>
) : vt1(continuation as Continuation<Any?>) {
    @JvmField
    var scale: Ref.FloatRef? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // sign bit flags the label before re-entering the suspend function
        this.state = this.state or Int.MIN_VALUE
        return FloatScaleKt.getDefaultValue(null, 0.0f, null, this)
    }
}
