/*
 * Collects the settings view model's side effects, passing each to a handler holding the nav
 * controller; collectLatest cancels unfinished handling when a newer effect arrives.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel

class SideEffectCollector4(
    private val viewModel: SubscriptionSettingsViewModel,
    private val navController: androidx.navigation.NavController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sideEffect.collectLatest(SettingsSideEffectHandler(navController, null))
    }
}
