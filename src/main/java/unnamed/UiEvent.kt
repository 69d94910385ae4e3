/*
 * The actions the profile screen sends to its view model, in one sealed hierarchy so that a when
 * over UiEvent can cover every case. Cases without input are data objects. Cases that carry input
 * are data classes, whose equality compares their fields.
 */
package unnamed

import story.tv.drama.reels.core.domain.UserState

/** What the profile screen sends to ProfileViewModel.onAction. */
sealed class UiEvent {
    /**
     * text is Any?, so any value, including null, can be passed in.
     */
    data class CopyClick(val text: Any?) : UiEvent()
    data class TrialClick(val source: String) : UiEvent()
    data class RenewClick(val source: String) : UiEvent()
    data class ResumeClick(val source: String) : UiEvent()
    data object RefreshProfile : UiEvent()
    data object ShareApp : UiEvent()
    data object RateApp : UiEvent()
    data object NavigateToPrivacy : UiEvent()
    data object NavigateToTerms : UiEvent()
    data object NavigateToContact : UiEvent()
    data object NavigateToTransactionHistory : UiEvent()
    data class NavigateToEpisode(val sectionName: String, val contentId: String, val source: String) : UiEvent()
    data object CancelSubscription : UiEvent()
    data object RetryLoading : UiEvent()
    data object DismissError : UiEvent()
    data class NavigateToSubscriptionSettings(val source: String) : UiEvent()
    data class LoadProfileShowContent(val sectionId: String) : UiEvent()
    data object DeleteAccount : UiEvent()
    data object Logout : UiEvent()
    /**
     * sectionId may be null; title is always given.
     */
    data class OnSeeAllClick(val sectionId: String?, val title: String) : UiEvent()
    data object LoadLanguages : UiEvent()
    /**
     * Carries both the newly chosen language and the previously selected one.
     */
    data class LanguageSelected(val language: LanguageItem, val preSelectedLanguage: LanguageItem) : UiEvent()
    data class LanguageDropdownClicked(val preSelectedLanguage: LanguageItem) : UiEvent()
    data class LanguageDropdownDismissed(val preSelectedLanguage: LanguageItem) : UiEvent()
    data object InitializeFreshdesk : UiEvent()
    /**
     * sdks lists the analytics SDKs this event goes to, together with its name and string
     * parameters.
     */
    data class TrackAnalytics(val eventName: String, val params: Map<String, String>, val sdks: List<AnalyticsSdk>) : UiEvent()
    data object RestorePurchase : UiEvent()
    data object HideRestorePurchaseLoader : UiEvent()
    /**
     * Carries a source; NavigateToVideoPlayerSettings below carries none and is a separate case.
     */
    data class VideoPlayerSettings(val source: String) : UiEvent()
    data object NavigateToVideoPlayerSettings : UiEvent()
}
