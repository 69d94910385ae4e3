// androidx.collection OrderedScatterSet under the names IndexedEntryEmitter reads.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.OrderedScatterSet

/**
 * The set's own type under another name.
 */
typealias AbstractSetBase = OrderedScatterSet<*>

/**
 * table returns the set itself.
 */
val OrderedScatterSet<*>.table: OrderedScatterSet<*> get() = this
/**
 * values and links hand out the set's own backing arrays, so writes through them change the set.
 */
val OrderedScatterSet<*>.values: Array<Any?> get() = elements
val OrderedScatterSet<*>.links: LongArray get() = nodes
