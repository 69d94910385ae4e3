/*
 * Serializable event record that flattens into one JSON object. The object holds four fixed
 * ep_-prefixed fields followed by the eventData entries, all stored as JSON strings.
 */
package com.lorrilin.neuronet.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

@Serializable
data class EventDto(
    val eventName: String,
    val eventTimestamp: String,
    val primaryId: String,
    val sessionId: String,
    val eventData: Map<String, String>
) {
    fun toJsonObject(): JsonObject {
        val properties = mutableMapOf<String, JsonElement>()
        properties[KEY_EVENT_NAME] = JsonPrimitive(eventName)
        properties[KEY_TIME_STAMP] = JsonPrimitive(eventTimestamp)
        properties[KEY_PRIMARY_ID] = JsonPrimitive(primaryId)
        properties[KEY_SESSION_ID] = JsonPrimitive(sessionId)
        // Adding event data
        eventData.forEach { (key, value) ->
            properties[key] = JsonPrimitive(value)
        }

        return JsonObject(properties)
    }
    companion object {
        private const val KEY_EVENT_NAME = "ep_event_name"
        private const val KEY_TIME_STAMP = "ep_time_stamp"
        private const val KEY_PRIMARY_ID = "ep_primary_id"
        private const val KEY_SESSION_ID = "ep_session_id"
    }
}
