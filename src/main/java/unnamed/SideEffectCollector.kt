/*
 * Forwards each side effect of the subscription settings view model to one
 * SubscriptionSettingsEffectCollector, built per run call from the nav controller, vendor
 * reference, view model and event sink.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest
import story.tv.drama.reels.feature.profile.domain.model.PurchaseVendor
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel

// Collects the view model's side effects, handling only the latest one.
class SideEffectCollector(
    private val viewModel: SubscriptionSettingsViewModel,
    private val navController: androidx.navigation.NavController,
    private val vendorRef: Ref.ObjectRef<PurchaseVendor>,
    private val eventSink: StateFlow2
) {
    suspend fun run() {
        // collectLatest cancels an unfinished handle call when a newer effect arrives; run stays
        // suspended for as long as collection lasts.
        viewModel.sideEffect.collectLatest(SubscriptionSettingsEffectCollector(navController, vendorRef, viewModel, eventSink)::handle)
    }
}
