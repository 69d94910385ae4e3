/*
 * Presents a persistent hash map as a read-only set: the map's keys are the elements and its
 * values are Links entries. Size and membership are read straight from root. Iteration begins at
 * key and follows the links stored in root. The file suppresses visibility checks so it can reach
 * library-internal types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.implementations.persistentOrderedSet.Links
import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator as PersistentMapIterator
import kotlinx.collections.immutable.internal.EndOfChain as EmptyMarker

private typealias TrieNode = kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap<Any?, Links>

internal class PersistentMap(
    val key: Any,
    val value: Any,
    val root: TrieNode,
) : AbstractSet<Any?>(), ImmutableSet<Any?> {

    companion object {

        /**
         * Both ends are the end-of-chain marker and the map is empty, so size is zero and
         * iteration yields nothing.
         */
        val EMPTY: PersistentMap = PersistentMap(EmptyMarker, EmptyMarker, kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap.emptyOf())
    }

    override val size: Int
        get() = root.size
    override fun contains(element: Any?): Boolean = root.containsKey(element)

    override fun iterator(): Iterator<Any?> = PersistentMapIterator(key, root)
}
