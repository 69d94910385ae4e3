/*
 * Serializable wrapper around an optional OneTapResponse, left null when data is absent.
 */
package story.tv.drama.reels.feature.login.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OneTapData(
    val data: OneTapResponse? = null,
)
