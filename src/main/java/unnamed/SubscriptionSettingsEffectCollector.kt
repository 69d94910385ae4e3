/*
 * Maps each subscription-settings event to a navigation call, an analytics action or a state
 * change. Navigation goes through the given NavController. Cancel-flow events update the shared
 * vendor reference or the loading flag, then log through the view model. Unrecognised events throw
 * NoWhenBranchMatchedException.
 */
package unnamed

import androidx.navigation.NavController as b
import unnamed.TrackAnalyticsEvent as AnalyticsEvent
import kotlin.jvm.internal.Ref
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.feature.profile.domain.model.PurchaseVendor
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel

class SubscriptionSettingsEffectCollector(private val navController: b, val selectedVendor: Ref.ObjectRef<PurchaseVendor>, private val viewModel:SubscriptionSettingsViewModel, private val loadingState : StateFlow2) {
    /**
     * A null content id or source is replaced with an empty string before the route is built, and
     * every episode opened from here gets subscription as its last route argument.
     */
    fun handle(event:TrialEvent){
        when(event){
            is NavigateToEpisodeEvent -> navController.navigate(
                Route.EpisodeGraph.EpisodeRouteScreen(
                    event.contentId.orEmpty(),
                    event.sectionName,
                    event.source.orEmpty(),
                    "subscription"
                )
            )
            is NavigateBackEvent-> navController.popBackStack()
            is TrialClickEvent -> navController.navigate(Route.PaymentGraph(event.source))
            is RenewClickEvent ->
                navController.navigate(Route.PaymentGraph(event.source))
            is CancelSubscriptionEvent -> {
               // Writing through the Ref makes the chosen vendor visible to anything holding the
               // same reference. The event is logged with page_type video.
               selectedVendor.element =  event.purchaseVendor
                viewModel.onAction(AnalyticsEvent("cancel_subscription_page_seen", mapOf(
                    "page_type" to "video",
                    "payment_gateway" to event.purchaseVendor.name
                ),listOf(AnalyticsSdk.ALL)))
            }
            is CancelConfirmationEvent -> {
                // Raises the loading flag, then logs the same event name with page_type
                // banner_image. The two cancel events differ only in that field and in this side
                // effect.
                loadingState.value = true
                viewModel.onAction(AnalyticsEvent("cancel_subscription_page_seen", mapOf(
                    "page_type" to "banner_image",
                    "payment_gateway" to event.purchaseVendor.name
                ),listOf(AnalyticsSdk.ALL)))
            }
            is SeeAllClickEvent-> navController.navigate(Route.SeeAllSectionGraph.SeeAllScreen(event.sectionId, event.title.orEmpty(), "profile"))
            // Both success events return home through the same helper.
            OnCancellationResponseRecordedSuccessfully -> NavigationHelper.navigateToHome(navController)
            is NavigateHomeSuccess->
                NavigationHelper.navigateToHome(navController)
            // Passes subscription_settings as the origin of the cancellation reason screen.
            OpenCancelSubscriptionPage->navController.navigate( Route.SubscriptionSettingsGraph.CancellationReasonRouteScreen("subscription_settings"))
            is ShowCancelConfirmation->navController.navigate(
                Route.SubscriptionSettingsGraph.CancelPlanConfirmationScreen(event.title,event.subTitle,event.vType,event.isFromCanceled))
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
