/*
 * Per-session visit attributes, serialized under fixed key names; the source defaults to null.
 */
package com.moengage.core.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InSessionAttributes(
    @SerialName("USER_TYPE")
    var visitType: VisitType,
    @SerialName("DAY_OF_THE_WEEK")
    var dayOfTheWeek: String,
    @SerialName("TIME_OF_THE_DAY")
    val timeOfTheDay: String,
    @SerialName("utm_source")
    val source: String? = null
)
