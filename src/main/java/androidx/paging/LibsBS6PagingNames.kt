// R8 names of androidx.paging internals used by the paging copies in unnamed/.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST")

package androidx.paging

import kotlin.coroutines.Continuation

typealias x0 = RemoteMediatorAccessor<*, *>
typealias r0 = PagingDataPresenter<Any>
typealias q0 = PagingData<Any>
typealias i1 = ViewportHint

// RemoteMediatorAccessImpl's launchBoundary body (its isolated load loop), the library's own lambda.
fun b1(target: x0, completion: Continuation<*>?): suspend () -> Unit =
    Class.forName("androidx.paging.RemoteMediatorAccessImpl\$launchBoundary\$1\$1").declaredConstructors[0]
        .also { it.isAccessible = true }.newInstance(target, completion) as suspend () -> Unit
