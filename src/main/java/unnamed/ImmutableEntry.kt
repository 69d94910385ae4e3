/*
 * A read-only Map.Entry that follows the Map.Entry equals and hash contract, so it equals any
 * entry with an equal key and value.
 */
package unnamed

public open class ImmutableEntry<out K, out V>(final override val key: K, private val entryValue: V) : Map.Entry<K, V> {
    override val value: V get() = entryValue

    final override fun equals(other: Any?): Boolean {
        return other is Map.Entry<*, *> && other.key == key && other.value == value
    }

    final override fun hashCode(): Int {
        return (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
    }

    final override fun toString(): String {
        return "$key=$value"
    }
}
