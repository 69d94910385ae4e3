/*
 * Holds the home tab's screen state and the messages around it. PopUpInterface objects carry the
 * tab's actions into the view model, and HomeTabSideEffect values are the one-shot effects it
 * sends out. Every HomeTabState field is a val, so a change means a new copy, and its defaults
 * describe a tab with nothing loaded. sectionData and loadingSections are keyed by section id,
 * which links each entry of sections to its content and loading flag.
 */
package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection

/** HomeTabViewModel's state (the view model names it ViewEffect). */
data class HomeTabState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val sections: List<HomeSection> = emptyList(),
    val isHomeLayoutLoaded: Boolean = false,
    val layoutError: String? = null,
    val categories: List<TabItem> = emptyList(),
    val selectedCategory: TabItem? = null,
    val categoryFlow: Flow<PagingData<Show>>? = null,
    val sectionData: Map<String, FeaturedContent> = emptyMap(),
    val loadingSections: Set<String> = emptySet(),
    val allDramaPagingFlow: Flow<PagingData<Show>>? = null,
    val allDramaMixedPagingFlow: Flow<PagingData<Show>>? = null,
    val refreshCount: Int = 0,
    val showScrollHeader: Boolean = false,
    val scrollToTop: Boolean = false,
    val searchEnabled: Int = 0,
    val isUpdateBannerVisible: Boolean = false,
    val isUpdateErrorVisible: Boolean = false,
    val flexibleState: FlexibleUpdateState? = null,
    val notifPermissionDenied: Boolean = false,
    val notifBannerVisible: Boolean = false,
    val suggestedPopupShow: SuggestedPopUpState? = null,
    val priorityShow: Show? = null,
    val continueWatchingShow: Show? = null,
    val canShowContinueWatching: Boolean = true,
)

/** Home tab actions (HomeTabAction = PopUpInterface). */
data object Init : PopUpInterface
data object Refresh : PopUpInterface
data class FreeTrial(val source: String) : PopUpInterface
/**
 * PairCallbackAdapter sends this for kind 8, naming the section "featured" when it has no text.
 */
data class FeaturedClick(val sectionName: String, val contentId: String, val sectionId: String) : PopUpInterface
/**
 * Sent when a section is first composed, asking for that section's content by its config id.
 */
data class Section(val sectionId: String) : PopUpInterface
data class SectionVisible(val sectionId: String) : PopUpInterface
data class FreeTrialStripClick(val source: String) : PopUpInterface
data object DismissUpdate : PopUpInterface
data object DismissUpdateError : PopUpInterface
data object StartUpdate : PopUpInterface
data object CancelUpdate : PopUpInterface
data object InstallUpdate : PopUpInterface
data object NotifPermissionDenied : PopUpInterface
data object NotifPermissionStripClick : PopUpInterface
data object DismissNotifPermissionStrip : PopUpInterface
/**
 * Carries the feed's first visible item index and is sent on each change of it.
 */
data class Scroll(val index: Int) : PopUpInterface
data object BackToTopClick : PopUpInterface
/**
 * Sent after the ScrollToTop effect's animated scroll to item 0 completes.
 */
data object ScrollToTopHandled : PopUpInterface
data class RestoreScrollPosition(val index: Int) : PopUpInterface
data object ClearPriorityShow : PopUpInterface
data object ShowContinueWatching : PopUpInterface
data object TopBarIconClick : PopUpInterface

/** Home tab side effects (the view model names the type WorkSpecPatch). */
sealed interface HomeTabSideEffect
/**
 * sectionName may be null; navigation passes it on to the episode route with source "home".
 */
data class OpenContent(val sectionName: String?, val contentId: String, val sectionId: String) : HomeTabSideEffect
data class FreeTrialClick(val source: String) : HomeTabSideEffect
data class SearchClick(val source: String) : HomeTabSideEffect
/**
 * Navigation opens the see-all screen with this title and section id.
 */
data class SeeAllClick(val title: String, val sectionId: String) : HomeTabSideEffect
/**
 * Handled by animating the feed to item 0 and then replying with ScrollToTopHandled.
 */
data object ScrollToTop : HomeTabSideEffect
data object OpenTopBarDestination : HomeTabSideEffect
