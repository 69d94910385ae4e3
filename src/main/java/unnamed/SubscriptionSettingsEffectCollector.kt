package unnamed

import androidx.navigation.b
import kotlin.jvm.internal.Ref
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.feature.profile.domain.model.PurchaseVendor
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel

class SubscriptionSettingsEffectCollector(private val navController: b, val selectedVendor: Ref.ObjectRef<PurchaseVendor>, private val viewModel:SubscriptionSettingsViewModel, private val loadingState : StateFlow2) {
    fun handle(event:TrialEvent){
        // Any event not listed here throws NoWhenBranchMatchedException.
        when(event){
            is TrialEvent.NavigationToEpisodeScreenEvent -> b.d(navController,
                Route.EpisodeGraph.EpisodeRouteScreen(
                    event.contentId,
                    event.sectionName,
                    event.source,
                    "subscription"
                )
            )
            is TrialEvent.NavigationBackEvent-> navController.e()
            is TrialEvent.NavigationToPaymentScreen -> b.d(navController, Route.PaymentGraph(event.source))
            is TrialEvent.NavigationToPaymentScreenForRenew ->
                b.d(navController, Route.PaymentGraph(event.source))
            is TrialEvent.AnalyticsEventSend -> {
               // Written through the Ref so the code holding it sees the chosen vendor.
               selectedVendor.element =  event.purchaseVendor
                // Both this branch and CancelPlanConfirmClick send
                // "cancel_subscription_page_seen"; only page_type tells them apart.
                viewModel.onAction(AnalyticsEvent("cancel_subscription_page_seen", mapOf(
                    "page_type" to "video",
                    "payment_gateway" to event.purchaseVendor.name
                ),listOf(AnalyticsSdk.ALL)))
            }
            is TrialEvent.CancelPlanConfirmClick -> {
                // Loading is switched on here and not switched off in this class.
                loadingState.value = true
                viewModel.onAction(AnalyticsEvent("cancel_subscription_page_seen", mapOf(
                    "page_type" to "banner_image",
                    "payment_gateway" to event.purchaseVendor.name
                ),listOf(AnalyticsSdk.ALL)))
            }
            is TrialEvent.NavigationToSeeAllScreen-> b.d(navController, Route.SeeAllSectionGraph.SeeAllScreen(event.sectionId, event.title, "profile"))
            // Object events are matched by identity, without is.
            TrialEvent.NavigationToHomeScreen->
                NavigationHelper.navigateToHome(navController)
            TrialEvent.NavigationToCancellationReasonScreen->b.d(navController, Route.SubscriptionSettingsGraph.CancellationReasonRouteScreen("subscription_settings"))
            is TrialEvent.NavigateToCancelConfirmSubscriptionPageSeenEvent->b.d(navController,
                Route.SubscriptionSettingsGraph.CancelPlanConfirmationScreen(event.title,event.subTitle,event.source,event.isRenewEnable))
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
