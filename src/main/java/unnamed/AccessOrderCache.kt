/*
 * A map kept in access order, so each read moves its entry last; the copy constructor re-inserts
 * another cache's entries in their current order.
 */
package unnamed

class AccessOrderCache(initialCapacity: Int = 16, loadFactor: Float = 0.75f) {
    val cache: LinkedHashMap<Any, Any> = LinkedHashMap(initialCapacity, loadFactor, true)

    constructor(cache: AccessOrderCache) : this() {
        for((key, value) in cache.cache) {
            this.cache.put(key, value)
        }
    }
}
