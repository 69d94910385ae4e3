package story.tv.drama.reels.core.feature.inAppUpdate.data.model

import kotlinx.serialization.Serializable

/** /v1/app/update: the update type offered (0: none) and the minimum supported version. */
@Serializable
data class AppUpdateResponseDto(val updType: Int = 0, val minVer: Int = 0)
