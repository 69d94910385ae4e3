// Members of androidx.paging internals under the names the paging copies read.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST")

package unnamed

import androidx.paging.ActiveFlowTracker
import androidx.paging.CachedPageEventFlow
import androidx.paging.GenerationalViewportHint
import androidx.paging.PageEvent
import androidx.paging.PagingData
import androidx.paging.PagingDataPresenter
import androidx.paging.RemoteMediatorAccessor
import androidx.paging.SingleRunner
import kotlin.coroutines.CoroutineContext

private fun Any.privateField(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).also { it.isAccessible = true }.get(this)

// RemoteMediatorAccessImpl.isolationRunner and SingleRunner.runInIsolation.
val RemoteMediatorAccessor<*, *>.d: SingleRunner get() = privateField(javaClass, "isolationRunner") as SingleRunner
suspend fun SingleRunner.runWithPriority(priority: Int, block: suspend () -> Unit) = runInIsolation(priority, block)

// PagingData.flow and PagingDataPresenter.mainContext.
val <T : Any> PagingData<T>.a_4: kotlinx.coroutines.flow.Flow<PageEvent<T>> get() = flow
val PagingDataPresenter<*>.b: CoroutineContext get() = privateField(PagingDataPresenter::class.java, "mainContext") as CoroutineContext

// The snapshot MulticastedPagingData (private in paging 3.4.0) rewraps in asPagingData: its parent, its cached event
// flow and its tracker; GenerationalViewportHint as the indexed hint.
class PagingSnapshot<T : Any>(@JvmField val pagingData: PagingData<T>, @JvmField val cache: CachedPageEventFlow<T>, @JvmField val tracker: ActiveFlowTracker?) {
    suspend fun onFlowStart() { tracker?.onStart(ActiveFlowTracker.FlowType.PAGED_DATA_FLOW) }
    suspend fun onFlowCompletion() { tracker?.onComplete(ActiveFlowTracker.FlowType.PAGED_DATA_FLOW) }
    fun cachedEvent(): PageEvent.Insert<T>? = CachedPageEventFlow::class.java.getMethod("getCachedEvent\$paging_common").invoke(cache) as PageEvent.Insert<T>?
}
typealias PagingItem = GenerationalViewportHint
val <T : Any> CachedPageEventFlow<T>.flow get() = downstreamFlow

// PagingDataPresenter's collectFrom event body (the library's own lambda), for the Java collector.
object PagingPresenterBridge {
    @JvmStatic fun mainContext(presenter: PagingDataPresenter<*>): CoroutineContext = presenter.b
    @JvmStatic fun eventBody(event: Any?, presenter: PagingDataPresenter<*>, pagingData: PagingData<*>): kotlin.jvm.functions.Function2<Any?, Any?, Any?> =
        Class.forName("androidx.paging.PagingDataPresenter\$collectFrom\$2\$1\$2").declaredConstructors[0]
            .also { it.isAccessible = true }.newInstance(event, presenter, pagingData, null) as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
}
