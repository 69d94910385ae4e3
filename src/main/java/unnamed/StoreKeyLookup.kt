package unnamed

import unnamed.storeLookupGet as get
import unnamed.storeLookupSet as set
import unnamed.storeLookupName as name

/**
 * A [RequiredFieldLookup] backed by a [KeyValueStore].
 */
class StoreKeyLookup(
    @JvmField
    val store: KeyValueStore,
    override val name: String = store.name,
) : RequiredFieldLookup {

    /**
     * Stores [newValue] when [key] has no value yet; otherwise returns the existing value
     * if it differs from [newValue], or null if it is equal.
     */
    override fun putIfAbsent(key: Any?, newValue: Any?): Any? {
        val existing = store.get(key)
        // A stored null counts as absent, so it gets overwritten.
        if (existing == null) {
            store.set(key, newValue)
            return null
        }
        // Null is returned both after storing and on an equal value, so callers cannot tell these
        // apart.
        if (existing == newValue) {
            return null
        }
        return existing
    }
}
