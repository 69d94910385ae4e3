package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// Holds the suspended state of AnimationUtils.runAnimation between resumptions.
class AnimateCoroutine(continuation: Continuation<*>?) : ContinuationImpl(continuation) {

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

    /**
     * Sets the sign bit of resumeFlags, then re-enters runAnimation with this object, which
     * carries the saved animation state.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.resumeFlags = this.resumeFlags or Int.MIN_VALUE
        return AnimationUtils.runAnimation(null, null, 0L, null, this)
    }
}
