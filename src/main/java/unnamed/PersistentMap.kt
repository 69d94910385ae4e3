package unnamed

/**
 * Set over the keys in root; size and contains delegate to it, and iteration starts from key.
 */
internal class PersistentMap(
    val key: Any,
    val value: Any,
    val root: TrieNode,
) : AbstractSet<Any?>(), SharedContract {

    companion object {

        val EMPTY: PersistentMap = PersistentMap(EmptyMarker, EmptyMarker, TrieNode.EMPTY)
    }

    override val size: Int
        get() = root.size()
    override fun contains(element: Any?): Boolean = root.containsKey(element)

    override fun iterator(): Iterator<Any?> = PersistentMapIterator(key, root)
}
