// kotlin stdlib's MapBuilder (kotlin.collections.builders, internal) under the name and members the set copies use
// (MutableKeySet: entryCount/findKey/removeEntryAt/checkIsMutable; MapBackedSet: insert/indexOf/removeAt/checkMutable).
// findKey/removeEntryAt are private in the stdlib and are called by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.collections.builders.MapBuilder

class HashStorage private constructor(private val map: MapBuilder<Any?, Any?>) {
    constructor() : this(MapBuilder<Any?, Any?>())
    constructor(initialCapacity: Int) : this(MapBuilder<Any?, Any?>(initialCapacity))

    val size: Int get() = map.size
    val entryCount: Int get() = map.size
    fun isEmpty(): Boolean = map.isEmpty()
    fun containsKey(key: Any?): Boolean = map.containsKey(key)
    fun clear() = map.clear()
    fun checkIsMutable() = map.checkIsMutable()
    fun checkMutable() = map.checkIsMutable()
    fun insert(key: Any?): Int = map.addKey(key)
    fun findKey(key: Any?): Int = MapBuilder::class.java.getDeclaredMethod("findKey", Any::class.java).also { it.isAccessible = true }.invoke(map, key) as Int
    fun indexOf(key: Any?): Int = findKey(key)
    fun removeEntryAt(index: Int) { MapBuilder::class.java.getDeclaredMethod("removeEntryAt", Int::class.javaPrimitiveType).also { it.isAccessible = true }.invoke(map, index) }
    fun removeAt(index: Int) = removeEntryAt(index)

    class StorageIterator<E>(storage: HashStorage) : MutableIterator<E> by (storage.map.keysIterator() as MutableIterator<E>)

    companion object {
        @JvmField val EMPTY = HashStorage(MapBuilder.Empty as MapBuilder<Any?, Any?>)
    }
}

// MutableKeySet's base: kotlin's AbstractMutableSet over Any? elements.
abstract class KeySetBase : kotlin.collections.AbstractMutableSet<Any?>()
