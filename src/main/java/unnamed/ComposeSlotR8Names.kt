// R8 names of compose-runtime SlotTable internals read by the copy IndexedListIterator (GroupIterator).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

import androidx.compose.runtime.SlotTableGroup
import androidx.compose.runtime.throwConcurrentModificationException

/**
 * The short alias lets the properties below name SlotTable tersely.
 */
typealias a3a = androidx.compose.runtime.SlotTable

/**
 * Exposes the table's internal groups array.
 */
val a3a.a: IntArray get() = groups
val a3a.g: Boolean get() = writer
val a3a.h: Int get() = version

/**
 * Pairs a group index with the table version it was read at.
 */
fun b3a(table: a3a, group: Int, version: Int): Any = SlotTableGroup(table, group, version)

object c3a {
    // Raises the runtime's concurrent-modification error.
    fun e() = throwConcurrentModificationException()
}
