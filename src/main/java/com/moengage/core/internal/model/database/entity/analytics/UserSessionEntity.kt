/*
 * Models one user session for kotlinx serialization under snake_case keys; sources default to an
 * empty list, and only sources and last interaction time can change.
 */
package com.moengage.core.internal.model.database.entity.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserSessionEntity(
    @SerialName("session_id")
    val sessionId: String,
    @SerialName("start_time")
    val startTime: String,
    @SerialName("source_array")
    var source: List<TrafficSourceEntity> = listOf(),
    @SerialName("last_interaction_time")
    var lastInteractionTime: Long,
)
