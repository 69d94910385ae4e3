/*
 * Event that wraps one `EpisodeMetadata`. Equality, hash code and text form depend only on that
 * metadata, so two events with equal metadata are interchangeable as keys.
 */
package unnamed

import story.tv.drama.reels.feature.insideEpisode.domain.model.EpisodeMetadata

class OnEpisodeInfoClick(
    val episodeMetadata: EpisodeMetadata
) : ShareEventInterface {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnEpisodeInfoClick) return false

        if (episodeMetadata != other.episodeMetadata)
            return false

        return true
    }

    override fun hashCode(): Int {
        return episodeMetadata.hashCode()
    }

    override fun toString(): String {
        return "OnEpisodeInfoClick(episodeMetadata=$episodeMetadata)"
    }
}
