package com.ellevan.androidapp.core.feature.notification.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Push data map decoded field by field. Every value arrives as a string (the data map is string-valued);
 * the short getters are the names StoryTvNotificationManager reads them under.
 */
@Serializable
data class DefaultParams(
    val title: String? = null,
    val body: String? = null,
    val type: String? = null,
    val contentType: String? = null,
    val image: String? = null,
    val timeout: String? = null,
    val deeplink: String? = null,
    val channelId: String? = null,
    val channelName: String? = null,
    val showBadge: String? = null,
    val onGoing: String? = null,
    val secondaryButton: String? = null,
    val button: String? = null,
    val timerColor: String? = null,
    @SerialName("renderLocally") val renderLocallyText: String? = null,
    @SerialName("gcm_campaign_id") val campaignId: String? = null,
    val appSubSourceV2: String? = null,
) {
    val renderLocally: Boolean get() = renderLocallyText.toBoolean()

    fun Y() = title
    fun y() = body
    fun c0() = type
    fun U() = contentType
    fun K() = image
    fun a0() = timeout?.toLongOrNull()
    fun Q() = deeplink
    fun C() = channelId
    fun E() = channelName
    fun h0() = showBadge?.toBooleanStrictOrNull()
    fun A() = campaignId
    fun w() = appSubSourceV2
    fun j0() = onGoing?.toBooleanStrictOrNull()
    fun O() = button
    fun I() = secondaryButton
    fun W() = timerColor
}
