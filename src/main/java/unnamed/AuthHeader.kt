/*
 * Holds a scheme with a read-only parameter map. Parameter names are lower-cased once at
 * construction, so equality and hashing ignore the case of names.
 */
package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale

class AuthHeader(val scheme: String, authParams: Map<String?, String>) {
    val authParams: Map<String?, String>

    constructor(scheme: String, realm: String) : this(scheme, mapOf<String?, String>("realm" to realm))

    init {
        // Parameter names are stored in lower case.
        val normalized = LinkedHashMap<String?, String>()
        for ((key, value) in authParams) {
            // Names that differ only in case collapse into one entry, which keeps the first one's
            // position and the last one's value; a null name stays null.
            normalized[key?.lowercase(Locale.US)] = value
        }
        this.authParams = Collections.unmodifiableMap(normalized)
    }

    override fun equals(other: Any?): Boolean = other is AuthHeader && other.scheme == scheme && other.authParams == authParams
    override fun hashCode(): Int = 31 * (899 + scheme.hashCode()) + authParams.hashCode()
    override fun toString(): String = "$scheme authParams=$authParams"
}
