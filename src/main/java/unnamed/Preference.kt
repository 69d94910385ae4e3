/*
 * Key with a nullable Long value; booleans are stored as 1 or 0.
 */
package unnamed

data class Preference(@JvmField val key: String, @JvmField val value: Long?) {
    constructor(key: String, value: Boolean) : this(key, if (value) 1L else 0L)
}
