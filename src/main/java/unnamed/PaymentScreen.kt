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
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel

/** The payment plans destination (RouteScreenContent case 2) and the Free Trial / Subscription tab. */
object PaymentScreen {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier, navController: NavHostController, viewModel: PaymentViewModel, onEvent: (PaymentAction) -> Unit, screenSource: String, showId: String, sectionName: String) {
        LaunchedEffect(showId, sectionName) { onEvent(PaymentAction.UpdatePostPaymentData(showId, sectionName)) }
        // The page's setup (PaymentContentKt): its state and side effects, then the page. The error view's Retry (source, state) loads the plans again; a plan picked or paid goes on as its action.
        PaymentContentKt.showPaymentContent(modifier, navController, viewModel, { a: Any? -> if (a is Pair<*, *>) viewModel.loadSubscriptionPlans() else (a as? PaymentAction ?: paymentSheetAction(a))?.let(onEvent) }, screenSource, "", currentComposer, 0)
    }

    @JvmStatic
    @Composable
    fun tab(modifier: Modifier, navController: NavHostController) {
        // The activity holds the tab's view model, so the payment steps it opens share it.
        val viewModel = koinViewModel<PaymentViewModel>(viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner)
        render(modifier, navController, viewModel, viewModel::onEvent, "subscribe_tab", "", "")
    }
}

/** The plans page (ExitPopup) as PaymentContentKt draws it from the collected state; its player is the app's PlaybackController (a Koin single, the view model's too). */
@Composable
fun paymentScreen(modifier: Modifier, state: PaymentState, onEvent: (Any?) -> Unit, notFoundMessage: String, packageName: String) =
    ExitPopup(modifier, state, onEvent, packageName, { onEvent(PaymentAction.OnBackClick) },
        PaymentAnalyticsHandler({ name: Any?, params: Any? -> onEvent(PaymentAction.TrackAnalytics(packageName, name as String, params as Map<String, String>)) }, { e: Any? -> (e as? AnalyticsEvent.Custom)?.let { onEvent(PaymentAction.TrackAnalytics(packageName, it.name, it.params, it.sdks)) } }),
        koinInject<PlaybackController>())
