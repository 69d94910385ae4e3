/*
 * Wraps a Key with an index, so equal keys at different indexes compare unequal and hash apart.
 */
package unnamed

class IndexedKey(
    private val key: Key,
    val index: Int
) : Key() {

    override fun equals(other: Any?): Boolean {
        if(other is IndexedKey)
            if(other.key == this.key && other.index == this.index) return true
        return false
    }

    override fun hashCode(): Int {
        return (key.hashCode()) + index * 31
    }

}
