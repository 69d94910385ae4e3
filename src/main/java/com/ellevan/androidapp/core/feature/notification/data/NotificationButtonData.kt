package com.ellevan.androidapp.core.feature.notification.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any short key still decodes.
 */
@Serializable
data class NotificationButtonData(
    @SerialName("tit") val title: String? = null,
    @SerialName("titCo") val titleCollapsed: String? = null,
    @SerialName("re") val payload: String? = null,
    @SerialName("clr") val color: String? = null
) {
    // The names the notification layouts' Java copy (NotificationViewsLambda) reads the fields under.
    fun fetchTitle() = title
    fun fetchTitleCollapsed() = titleCollapsed
    fun fetchPayload() = payload
    fun fetchColor() = color
}
