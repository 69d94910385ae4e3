/*
 * Models a tracked event: its name, its JSON attributes and a creation time in milliseconds. The
 * data point is built from the name and attributes. It is left out of serialization and rebuilt
 * from them on decode, and the interactive flag is derived from it.
 */
package com.moengage.core.internal.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonObject
import org.json.JSONException
import org.json.JSONObject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import unnamed.CoreUtils
import unnamed.JsonTransformer
import unnamed.KeepForSerialization

@Serializable
internal class Event @JvmOverloads constructor(
    val name: String,
    val attributes: JsonObject,
    @Transient val dataPoint: String = JsonTransformer.buildDataPoint(name, attributes).toString(),
    val time: Long = System.currentTimeMillis()
) {

    // Derived from the data point unless present in the serialized form.
    val isInteractiveEvent: Boolean = CoreUtils.isInteractiveEvent(dataPoint)

    /**
     * Writes the org.json attributes to text and parses that into a kotlinx object, so the data
     * point and time still take their defaults.
     */
    @KeepForSerialization
    @Throws(JSONException::class)
    constructor(name: String, attributes: JSONObject) : this(name, Json.parseToJsonElement(attributes.toString()).jsonObject)

    override fun toString(): String {
        return "Event(name='$name', attributes=$attributes, dataPoint='$dataPoint', time=$time, isInteractiveEvent=$isInteractiveEvent)"
    }
}
