/*
 * Runs one of two subscription-settings actions, chosen by the index given at construction, and
 * sends each step to the view model as an action. Case 0 handles the cancel choice on the video
 * page and logs it. Any other index only logs that the cancellation video played.
 */
package unnamed

import kotlin.jvm.internal.Ref
import unnamed.CancelFlowDismissed as DismissVideoDialog
import unnamed.ConfirmCancelClick as ShowCancelConfirmation
import story.tv.drama.reels.feature.profile.domain.model.PurchaseVendor
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel

class SubscriptionSettingsAction(
    val viewModel: SubscriptionSettingsViewModel,
    val vendor: Ref.ObjectRef<PurchaseVendor?>,
    val i: Int
): ()->Unit{
    override fun invoke() {
        when(i){
            0->{
                viewModel.onAction(DismissVideoDialog)
                viewModel.onAction(ShowCancelConfirmation)
                viewModel.onAction(TrackEvent(name = "cancel_subscription_page_action", params =
                    mapOf("option_id" to "cancel",
                        "page_type" to "video",
                        "payment_gateway" to vendor.element?.name.toString()),
                    analytics = listOf(
                        AnalyticsSdk.MIXPANEL,
                        AnalyticsSdk.FIREBASE,
                        AnalyticsSdk.NEURONET)
                ))
            }
            else->
                viewModel.onAction(TrackEvent(name = "cancel_subscription_video_played", params =
                    mapOf("payment_gateway" to vendor.element?.name.toString()),
                    analytics = listOf(
                        AnalyticsSdk.MIXPANEL,
                        AnalyticsSdk.FIREBASE,
                        AnalyticsSdk.NEURONET)
                ))
        }
    }

}
