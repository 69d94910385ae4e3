package story.tv.drama.reels.feature.explore.domain.model

import story.tv.drama.reels.feature.insideEpisode.domain.model.Episode
import unnamed.Show

/**
 * One explore video card. loadType -1 is a playable card; the placeholder at the feed's tail
 * uses 0 (loading), 1 (retry) or 2 (load more).
 */
data class Explore(
    val id: String,
    val show: Show,
    val episode: Episode,
    val requestId: String = "",
    val loadType: Int = -1,
    val isPlayerError: Boolean = false,
    val playerMessage: String = "",
) {
    companion object {
        val DEFAULT = Explore(id = "", show = Show(id = "", title = "", imageUrl = ""), episode = Episode.DEFAULT, loadType = 0)
    }
}

data class ExploreFeed(val data: Explore) : ExploreBase()

/** A row of dramas shown between the explore videos, with its text and call to action. */
data class ExploreInterstitial(
    val data: List<Show>,
    val text: String = "",
    val ctaText: String = "",
    val requestId: String = "",
) : ExploreBase()

data object ExploreUnknown : ExploreBase()
