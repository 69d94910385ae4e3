/*
 * The events are data objects when they carry nothing and data classes when they carry values, so
 * two events with equal fields compare equal. Ten implement PopUpInterface and seven implement
 * TrialEvent, which splits actions sent to the view model from effects posted back.
 * TrackAnalyticsEvent bundles an event name, its string parameters and the analytics targets.
 */
package unnamed

import story.tv.drama.reels.feature.profile.domain.model.PurchaseVendor

// Actions the subscription settings screen sends to its view model (onAction) and the side effects
// the view model posts back; all carry the merged event marker.

data object CancelSubscriptionClick : PopUpInterface
data object NavigateBack : PopUpInterface
data object ErrorPageSeen : PopUpInterface
data class LoadSubscriptionShowContent(val sectionId: String) : PopUpInterface
data class ContactUsClick(val source: String) : PopUpInterface
data object ConfirmCancelClick : PopUpInterface
data object MuteEvent : PopUpInterface
data object UnMuteEvent : PopUpInterface
data object CancelFlowDismissed : PopUpInterface
data class TrackAnalyticsEvent(
    val eventName: String,
    val params: Map<String, String>,
    val targets: List<AnalyticsSdk>,
) : PopUpInterface

data class SeeAllClickEvent(val sectionId: String, val title: String?) : TrialEvent
data class TrialClickEvent(val source: String) : TrialEvent
/**
 * All three fields are nullable, so an episode target can arrive with section, content or source
 * missing.
 */
data class NavigateToEpisodeEvent(val sectionName: String?, val contentId: String?, val source: String?) : TrialEvent
data object NavigateBackEvent : TrialEvent
data object OpenCancelSubscriptionPage : TrialEvent
data class ShowCancelConfirmation(
    val title: String,
    val subTitle: String,
    val vType: String,
    val isFromCanceled: Boolean,
) : TrialEvent
data class CancelConfirmationEvent(val purchaseVendor: PurchaseVendor) : TrialEvent
