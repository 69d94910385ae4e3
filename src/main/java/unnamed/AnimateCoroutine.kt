/*
 * Carries the suspended state of AnimationUtils.runAnimation between resumptions; each field holds
 * a value that runAnimation needs again after it suspends.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.AnimateResume as AnimationUtils
import kotlin.jvm.internal.Ref

// Holds the suspended state of AnimationUtils.runAnimation between resumptions.
class AnimateCoroutine(continuation: Continuation<*>?) : ContinuationImpl(continuation as Continuation<Any?>?) {

    @JvmField
    var animationState: AnimatedValueState? = null

    @JvmField
    var spec: TargetAnimation? = null

    @JvmField
    var onFrame: Function1<Any?, Any?>? = null

    @JvmField
    var lastValue: Ref.ObjectRef<Any?>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var resumeFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.resumeFlags = this.resumeFlags or Int.MIN_VALUE
        // Re-enters runAnimation with null and zero arguments and this object, so once the sign
        // bit of resumeFlags is set above, runAnimation has to take its inputs from these fields.
        return AnimationUtils.runAnimation(null, null, 0L, null, this)
    }
}
