/*
 * Carries the suspended state of UpdateSource.collectUpdates between resumptions. The source, the
 * dispatcher, and reference cells for a result, a float progress and an error are kept in fields,
 * so collectUpdates can pick them up again after it suspends.
 */
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED",
    "ACCIDENTAL_OVERRIDE",
)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import unnamed.founds11.MouseWheelLogic as UpdateSource
import androidx.compose.foundation.gestures.ScrollingLogic as UpdateDispatcher
import unnamed.founds11.FoundS11Bridge.Continuation2 as ContinuationImpl
import unnamed.founds11.mouseWheelUpdates as UpdateSource

// Holds the suspended state of UpdateSource.collectUpdates between resumptions.
class CollectCoroutine(continuation: Continuation<*>?) : ContinuationImpl(continuation) {

    @JvmField
    var source: UpdateSource? = null

    @JvmField
    var resultRef: Ref.ObjectRef<Any?>? = null

    @JvmField
    var progressRef: Ref.FloatRef? = null

    @JvmField
    var dispatcher: UpdateDispatcher? = null

    @JvmField
    var errorRef: Ref.ObjectRef<Any?>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var resumeFlags: Int = 0
    
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.resumeFlags = this.resumeFlags or Int.MIN_VALUE
        // Calls collectUpdates with null and zero arguments and this object, so once the sign bit
        // of resumeFlags is set above, it has to restore its inputs from these fields.
        return UpdateSource.collectUpdates(null, null, null, null, null, 0L, this)
    }
}
