/*
 * Holds the episode player screen's UI state as one immutable data class. Every property has a
 * default, so a no-argument instance is not loading and has no episodes. It covers the episode
 * list and paging, bookmarks, the featured trailer, video quality, sharing, picture-in-picture and
 * suggested shows.
 */
package unnamed

import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.insideEpisode.domain.model.Episode
import story.tv.drama.reels.feature.insideEpisode.domain.model.EpisodeMetadata
import story.tv.drama.reels.feature.insideEpisode.domain.model.ShareDetails
import story.tv.drama.reels.feature.videoplayersettings.domain.DataSaverInfo

data class EpisodePlayerScreenState(
    val isLoading: Boolean = false,
    val episodes: List<Episode> = emptyList(),
    val nextShowId: String? = null,
    val nextShowTitle: String? = null,
    val isUserJumpEpisode: Boolean = false,
    val currentEpisode: Episode? = null,
    val showId: String = "",
    val isShowBookMarked: Boolean? = null,
    val bookMarkCount: String? = null,
    val episodeTitle: String? = null,
    val episodeGenre: String? = null,
    val lastWatchedVideoId: String? = null,
    val episodeSelectionPageSize: Int? = null,
    val episodeSelectionPageHeaders: List<String>? = null,
    val episodeMetadataList: List<EpisodeMetadata> = emptyList(),
    val userState: UserState? = null,
    val isFeaturedTrailerBottomSheet: Boolean = false,
    val featuredSection: HomeSection.Featured? = null,
    val featuredSectionContent: FeaturedContent? = null,
    val hasFeaturedTrailerBeenShown: Boolean = false,
    val append: EnabledProvider = EnabledFlag(),
    val prepend: EnabledProvider = EnabledFlag(),
    val refresh: EnabledProvider = EnabledFlag(),
    val firstEpisodeIndex: Int? = null,
    val variantShowControls: Int = 1,
    val showPnTriggerFlow: Boolean = false,
    val nextEpisodeToLaunch: Long = -1L,
    val paymentSuccessToScroll: Boolean = false,
    val showVideoQualityBottomSheet: Boolean = false,
    val videoQualitySelectedRadioIndex: Int = 0,
    val showQualitySettingsIcon: Boolean = false,
    val dataSaverItemList: List<DataSaverInfo> = DataSaverInfo.defaultDataSaverItems,
    val showThumbnailEpisode: Boolean = false,
    val isForwardNavigation: Boolean = false,
    val playEpisode: Episode? = null,
    val loadOrientationChange: Boolean = false,
    val reloadOrientationChange: Boolean = false,
    val isHighlightLoading: Boolean = false,
    val currentShowId: String? = null,
    val openShareSheet: Boolean = false,
    val enterPictureInPicture: Boolean = false,
    val isAutoCompleted: Boolean = false,
    val openHighlightSuggested: Boolean = false,
    val videoQualitySelectedTitle: String? = null,
    val suggestedShows: List<Show> = emptyList(),
    val shareDetails: ShareDetails? = null,
    val dramaId: String = "",
    val isSeriesLoading: Boolean = false,
    val totalFreeEpisodeCount: Int? = null,
)
