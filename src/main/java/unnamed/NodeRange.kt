@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE")
/*
 * Iterates a PageSource from one index, choosing between two iterators depending on whether source
 * info exists for that index.
 */
package unnamed

import androidx.compose.runtime.SlotTable as PageSource
import androidx.compose.runtime.SourceInformationGroupIterator as ItemIterator
import androidx.compose.runtime.tooling.CompositionGroup as Tab
import androidx.compose.runtime.AnchoredGroupPath as IndexPredicate
import androidx.compose.runtime.GroupIterator as IndexedListIterator
import androidx.compose.runtime.throwConcurrentModificationException as throwConcurrentModification

/**
 * Iterable view over the entries of [nodes] starting at [startIndex].
 *
 * [expectedModCount] is compared with the table's count before iteration starts.
 */
class NodeRange(
    @JvmField val nodes: PageSource,
    val startIndex: Int,
    val expectedModCount: Int = nodes.modCount,
): ElementSource, Iterable<Any?> {
    override fun equals(other: Any?): Boolean = other is NodeRange
            && other.startIndex == startIndex
            && other.expectedModCount == expectedModCount
            && other.nodes == nodes

    /**
     * Leaving expectedModCount out of the hash still keeps ranges that are equal hashing equally.
     */
    override fun hashCode(): Int = (31 * nodes.hashCode() + startIndex)

    override operator fun iterator(): Iterator<Any?> {
        val table = nodes
        // The count is checked only when the iterator is created; changes made afterwards are not
        // seen here.
        if (table.modCount != expectedModCount) { throwConcurrentModification() }
        val start: Int = this.startIndex
        val sourceInfo = table.getSourceInfo(start)
        return if (sourceInfo != null) ItemIterator(table, start, sourceInfo, IndexPredicate(start))
        else{IndexedListIterator(table, start + 1, table.nodes[start * 5 + 3] + start)}
    }
}
