package story.tv.drama.reels.core.feature.config.data.model

import kotlinx.serialization.Serializable

/** The global configuration fields the app reads. */
@Serializable
data class GlobalConfigDto(
    val signInVariant: Int = 0,
    val delay: String? = null,
)
