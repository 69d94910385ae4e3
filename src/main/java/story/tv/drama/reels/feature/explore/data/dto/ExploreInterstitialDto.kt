/*
 * Subtype of ExploreBaseDto chosen when the polymorphic type discriminator is "1"; it wraps an
 * optional interstitial payload.
 */
package story.tv.drama.reels.feature.explore.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("1")
data class ExploreInterstitialDto(
    val data: ExploreInterstitialDataDto? = null
) : ExploreBaseDto()
