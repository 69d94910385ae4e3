/*
 * Continuation object that holds a suspending function's saved values and re-enters
 * runStateMachine when it is resumed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import unnamed.founds11.FoundS11Bridge.Continuation2
import unnamed.founds11.FoundS11Bridge.runStateMachine

class ContinuationState(
    completion: Continuation<ContinuationState>?
) : Continuation2(completion) {

    /**
     * These fields carry values from one run of runStateMachine to the next, since they live on
     * this object.
     */
    internal var owner:StateOwner?=null
    internal var flagRef:Ref.BooleanRef?=null
    internal var valueRef: Ref.ObjectRef<*>?=null
    internal var counterRef: Ref.IntRef?=null

    internal var index: Int = 0
    internal var count: Int = 0
    internal var step:Int=0
    internal var phase: Int = 0
    internal var startX=0f
    internal var startY=0f
    internal var scale=0f

    internal var result: Any? = null
    internal var resultLabel: Int = 0
    public override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        // The sign bit is ORed in while the lower bits of resultLabel stay the same; for example,
        // label 2 becomes Integer.MIN_VALUE or 2.
        this@ContinuationState.resultLabel = this@ContinuationState.resultLabel or Integer.MIN_VALUE
        // Passes this object back in, with null and zero for the other arguments.
        return runStateMachine(null, 0, 0, 0, null,
          this@ContinuationState
        )
    }
}
