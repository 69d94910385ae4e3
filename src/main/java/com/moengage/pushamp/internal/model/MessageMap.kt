/*
 * Wraps a JSON object's "data" field as a map of raw JSON elements.
 */
package com.moengage.pushamp.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal data class MessageMap(@SerialName("data") val data: Map<String, JsonElement>)
