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
import androidx.compose.runtime.currentComposer
import androidx.activity.compose.LocalActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.foundation.layout.Box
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
            // The error view's Retry (source, state) loads the plans again.
            Box(Modifier.weight(1f)) { PaymentSheetBody(PaddingValues(), state, { if (it is Pair<*, *>) viewModel.loadSubscriptionPlans() else paymentSheetAction(it)?.let(onEvent) }, screenSource, viewModel.customPlayer, PaymentAnalyticsHandler({ name: Any?, params: Any? -> onEvent(PaymentAction.TrackAnalytics(screenSource, name as String, params as Map<String, String>)) }, { e: Any? -> (e as? AnalyticsEvent.Custom)?.let { onEvent(PaymentAction.TrackAnalytics(screenSource, it.name, it.params, it.sdks)) } }), selectedPlan) }
            // The page's bottom bar: the UPI app to pay with (its link opens the payment methods) and the pay button.
            if (state.subscriptionPlans.isNotEmpty()) rememberComposableLambda(1346586957, true, SwitchedFunction2(state, { a: Any? -> onEvent(a as PaymentAction) }, screenSource, 16)).invoke(currentComposer, 0)
        }
    }

    @JvmStatic
    @Composable
    fun tab(modifier: Modifier, navController: NavHostController) {
        // The activity holds the tab's view model, so the payment steps it opens share it.
        val viewModel = koinViewModel<PaymentViewModel>(viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner)
        render(modifier, navController, viewModel, viewModel::onEvent, "subscribe_tab", "", "")
    }
}
