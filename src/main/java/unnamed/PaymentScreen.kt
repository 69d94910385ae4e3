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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.PaddingValues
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
        Column(modifier) {
            AppTopBar(true, { onEvent(PaymentAction.OnBackClick) }, "Choose Your Premium Plan")
            if (state.isLoading) CircularProgressIndicator()
            state.errorMessage?.let { Text(it) }
            val selectedPlan = remember { mutableStateOf(state.selectedPlan) }
            PaymentSheetBody(PaddingValues(), state, { paymentSheetAction(it)?.let(onEvent) }, screenSource, viewModel.customPlayer, PaymentAnalyticsHandler({ name: Any?, params: Any? -> onEvent(PaymentAction.TrackAnalytics(screenSource, name as String, params as Map<String, String>)) }, { e: Any? -> (e as? AnalyticsEvent.Custom)?.let { onEvent(PaymentAction.TrackAnalytics(screenSource, it.name, it.params, it.sdks)) } }), selectedPlan)
        }
    }

    @JvmStatic
    @Composable
    fun tab(modifier: Modifier, navController: NavHostController) {
        val viewModel = koinViewModel<PaymentViewModel>()
        render(modifier, navController, viewModel, viewModel::onEvent, "subscribe_tab", "", "")
    }
}
