@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")
package unnamed

import androidx.paging.i1
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] which wraps each received element together with [index] and forwards it to [collector].
 */
class PagingIndexCollector(
    val collector: FlowCollector<Any?>,
    val index: Int
) : FlowCollector<i1> {
    /**
     * Every element is paired with this collector's fixed index before being forwarded.
     */
    override suspend fun emit(value: i1) {
        collector.emit(PagingItem(index, value))
    }
}
