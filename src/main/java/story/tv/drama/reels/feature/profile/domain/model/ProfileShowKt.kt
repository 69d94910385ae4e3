/*
 * Maps a ProfileShow onto the home-tab HomeSection types so profile content can reuse them; the
 * JvmName fixes the Java class name that holds this extension.
 */
@file:JvmName("ProfileShowKt")

package story.tv.drama.reels.feature.profile.domain.model

import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.hometab.domain.model.SectionContentConfig

fun ProfileShow.toHomeSection(): HomeSection? {
    if (id == null || layoutType == null) return null
    val config = SectionContentConfig(
        id,
        text,
        actionText,
        null
    )
    // Unknown layout codes fall back to Generic, so null is returned only when id or layoutType is
    // missing.
    return when (layoutType) {
        "G1" -> HomeSection.Generic(id, config)
        "G2" -> HomeSection.GenericV2(id, config)
        "CW1" -> HomeSection.ContinueWatching(id, config)
        "F1" -> HomeSection.Featured(id, config)
        "TS1" -> HomeSection.TopShows(id, config)
        else -> HomeSection.Generic(id, config)
    }
}
