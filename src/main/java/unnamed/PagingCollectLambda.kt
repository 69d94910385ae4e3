/*
 * Collects pagingState's a_4 flow into a PagingCollector built from both values, suspending until
 * the flow completes.
 */
package unnamed

import androidx.paging.q0
import androidx.paging.r0

class PagingCollectLambda(
    private val pagingSource: r0,
    private val pagingState: q0
) {

    suspend operator fun invoke() {
        val flow = pagingState.a_4
        flow.collect(PagingCollector(pagingSource, pagingState))
    }
}
