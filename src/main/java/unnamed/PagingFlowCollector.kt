/*
 * Turns each PagingSnapshot into a PagingData for the downstream collector: the page flow runs the
 * snapshot's start and completion hooks, and the snapshot's existing UI and hint receivers are
 * reused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")
package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class PagingFlowCollector<T : Any>(
    private val downstream: FlowCollector<PagingData<T>>,
) : FlowCollector<PagingSnapshot<T>> {
    override suspend fun emit(value: PagingSnapshot<T>) {
        // cachedEvent is wrapped in a lambda, so it runs only when PagingData calls it, not at
        // emit time.
        downstream.emit(
            PagingData(
                value.cache.flow
                    .onStart { value.onFlowStart() }
                    .onCompletion { value.onFlowCompletion() },
                value.pagingData.uiReceiver,
                value.pagingData.hintReceiver,
                { value.cachedEvent() },
            ),
        )
    }
}
