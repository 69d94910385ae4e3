@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Zero-argument function reference named invalidate that calls d.a(false) on its receiver.
 */
package unnamed

import androidx.paging.c0
import kotlin.jvm.internal.FunctionReferenceImpl

class InvalidateReference(target: Any?) : FunctionReferenceImpl(
    0,
    target,
    c0::class.java,
    "invalidate",
    "invalidate()V",
    0
), Function0<Any?> {
    override fun invoke() {
        (receiver as c0).d.a(false);

    }
}
