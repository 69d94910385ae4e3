package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import androidx.navigation.NavHostController
import org.koin.compose.viewmodel.koinViewModel
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel

/** The payment plans destination (RouteScreenContent case 2) and the Free Trial / Subscription tab. */
object PaymentScreen {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier, navController: NavHostController, viewModel: PaymentViewModel, onEvent: (PaymentAction) -> Unit, screenSource: String, showId: String, sectionName: String) {
        val stateHolder = viewModel.state.collectAsState()
        val state by stateHolder
        LaunchedEffect(showId, sectionName) { onEvent(PaymentAction.UpdatePostPaymentData(showId, sectionName)) }
        LaunchedEffect(viewModel) { SideEffectCollector2(viewModel, navController, screenSource, onEvent, stateHolder).run() }
        val player = remember(viewModel) { viewModel.customPlayer.getPlayer() }
        val playerListener = remember { object : Player.Listener {} }
        Column(modifier) {
            AppTopBar(true, { onEvent(PaymentAction.OnBackClick) }, "Choose Your Premium Plan")
            if (state.isLoading) CircularProgressIndicator()
            state.errorMessage?.let { Text(it) }
            val selected = state.selectedPlan ?: state.subscriptionPlans.firstOrNull()
            if (selected != null) {
                SubscriptionPlanScreen(selected, state.subscriptionPlans, { onEvent(PaymentAction.UpdateSelectedPlan(it)) }, selected.id, selected.title, { _, _ -> }, player, playerListener)
                Button({ onEvent(PaymentAction.OnPayButtonClick(selected.id, screenSource)) }, Modifier.fillMaxWidth().padding(scaledDp(16)), enabled = !state.isCreatingOrder) {
                    Text(state.actionButtonText)
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun tab(modifier: Modifier, navController: NavHostController) {
        val viewModel = koinViewModel<PaymentViewModel>()
        render(modifier, navController, viewModel, viewModel::onEvent, "subscribe_tab", "", "")
    }
}
