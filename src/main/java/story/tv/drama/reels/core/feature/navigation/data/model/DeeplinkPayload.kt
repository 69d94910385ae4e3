/*
 * Models each deeplink action as a serializable sealed hierarchy, so one payload decodes into the
 * subtype its serial name selects.
 */
package story.tv.drama.reels.core.feature.navigation.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding picks the subtype whose SerialName matches the payload's class discriminator; an
 * unknown name fails decoding.
 */
@Serializable
sealed class DeeplinkPayload {

    /**
     * show_id is required, while a missing start_offset decodes as 0.
     */
    @Serializable
    @SerialName("open_episode")
    data class OpenEpisode(
        @SerialName("show_id")
        val showId: String,
        @SerialName("start_offset")
        val startOffset: Int = 0
    ): DeeplinkPayload()

    @Serializable
    @SerialName("open_section_episode")
    data class OpenSectionEpisode(
        @SerialName("section_id")
        val sectionId: String
    ): DeeplinkPayload()

    /**
     * These objects carry no fields, so only the discriminator name selects them.
     */
    @Serializable
    @SerialName("freshchat_user")
    data object FreshDesk: DeeplinkPayload()

    @Serializable
    @SerialName("launch_app")
    data object LaunchApp: DeeplinkPayload()

    @Serializable
    @SerialName("open_explore")
    data object OpenExplore: DeeplinkPayload()

    @Serializable
    @SerialName("open_premium")
    data object OpenPremium: DeeplinkPayload()

    @Serializable
    @SerialName("open_profile")
    data object OpenProfile: DeeplinkPayload()
}
