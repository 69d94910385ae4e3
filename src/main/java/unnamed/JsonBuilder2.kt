/*
 * Collects JSON entries in its own map, filled from baseMap so puts never change the caller's map,
 * and wraps them on build.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive as patterns2

class JsonBuilder2(baseMap: Map<String, JsonElement> = emptyMap()) {
    val entries = mutableMapOf<String, JsonElement>().apply { putAll(baseMap) }

    fun putString(key: String, value: String) {
        putNonBlank(key, patterns2(value))
    }

    fun putNonBlank(key: String, element: JsonElement) {
        // Blank keys are dropped silently, and a repeated key overwrites its earlier value.
        if (key.isNotBlank()) entries[key] = element
    }

    fun build(): JsonObject = JsonObject(entries)
}
