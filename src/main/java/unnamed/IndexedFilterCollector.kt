@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import androidx.paging.z
import kotlin.collections.IndexedValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that filters out elements whose indices are <= the given lastIndex value
 * and updates lastIndex when emitting new elements.
 */
internal class IndexedFilterCollector<T : Any>(
    private val lastIndex: Ref.IntRef,
    private val downstream: FlowCollector<z<T>>
) : FlowCollector<IndexedValue<z<T>>> {
    override suspend fun emit(value: IndexedValue<z<T>>) {
        val (index, transformedValue) = value
        // Strictly greater, so an element with an index equal to lastIndex is dropped rather than
        // emitted twice.
        if (index > lastIndex.element) {
            downstream.emit(transformedValue)
            // Updated only after downstream emit returns; if emit throws, lastIndex keeps its old
            // value.
            lastIndex.element = index
        }
    }
}
