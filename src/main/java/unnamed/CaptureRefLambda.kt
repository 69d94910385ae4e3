/*
 * Stores the single argument, cast to CapturedValue, into the shared ref, then returns true.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class CaptureRefLambda(val result: Ref.ObjectRef<CapturedValue>) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        result.element = p1 as CapturedValue
        return true
    }
}
