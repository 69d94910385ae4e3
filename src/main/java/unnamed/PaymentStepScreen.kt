package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import org.koin.compose.viewmodel.koinViewModel
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.feature.payment.domain.model.UPIErrorType
import story.tv.drama.reels.feature.payment.domain.model.UpiApp
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel

/**
 * The payment graph's steps after the plans screen (NavRouteRegistrar case 8, through PaymentStepContent):
 * 0 methods, 1 UPI id, 2 QR code, 3 order check, 4 success, 5 failure.
 */
@Composable
fun PaymentStepScreen(step: Int, modifier: Modifier, navigator: NavHostController, entry: NavBackStackEntry) {
    // The steps share the payment graph's view model with the plans screen.
    val owner = remember(entry) { runCatching { navigator.getBackStackEntry(Route.PaymentGraph::class) }.getOrDefault(entry) }
    val viewModel = koinViewModel<PaymentViewModel>(viewModelStoreOwner = owner)
    val state by viewModel.state.collectAsState()
    val source = runCatching { owner.toRoute<Route.PaymentGraph>().screenSource }.getOrDefault("")
    LaunchedEffect(viewModel) {
        viewModel.sideEffect.collect { PaymentEventHandler(navigator, source, viewModel::onEvent, viewModel.state.value)(it) }
    }
    Column(modifier) {
        when (step) {
            0 -> {
                val route = entry.toRoute<Route.PaymentGraph.PaymentMethodsRouteScreen>()
                Text("${route.title}  ₹${route.discountedPrice}")
                Button({ viewModel.onEvent(PaymentAction.OnScanAndPayClick(route.planId, route.screenSource)) }) { Text("Scan and pay") }
                // The payment sheet's options (PaymentSheetContent.kt): a UPI app pays through it and is tracked (PaymentAnalyticsHandler kind 1), other apps take a UPI id, Google Play bills in-app.
                val appClick = PaymentAnalyticsHandler({ app: Any? -> viewModel.onEvent(PaymentAction.StartAutoPayIntentPayment(route.planId, (app as UpiApp).packageName, route.screenSource)) }, { name: Any?, params: Any? -> viewModel.onEvent(PaymentAction.TrackAnalytics(route.screenSource, name as String, params as Map<String, String>)) })
                PaymentSheetBottomSheet(PaddingValues(), state, { appClick(it) }, { _, _ -> }, { viewModel.onEvent(PaymentAction.OnAddNewUPIItemClick(route.planId, route.screenSource)) }, {}, { viewModel.onEvent(PaymentAction.StartInAppBilling(route.planId)) })
            }
            1 -> {
                val route = entry.toRoute<Route.PaymentGraph.PaymentUsingUPIScreenRoute>()
                TextField(state.upiIdInput, { viewModel.onEvent(PaymentAction.UpdateUpiId(it)) })
                if (state.upiIdError != UPIErrorType.NONE) Text(state.upiIdError.toString())
                Button({ viewModel.onEvent(PaymentAction.StartAutoPayCollectPayment(route.planId, state.upiIdInput.text, route.screenSource)) }, enabled = state.isUpiIdValid) { Text("Pay") }
            }
            2 -> {
                val route = entry.toRoute<Route.PaymentGraph.PaymentUsingQRCodeScreenRoute>()
                LaunchedEffect(route.planId) { viewModel.onEvent(PaymentAction.InitiateQRCodeTransaction(route.planId, route.screenSource)) }
                state.qrCodeBitmap?.let { Image(it, null) } ?: CircularProgressIndicator()
                state.qrRemainingMs?.let { Text("${it / 1000}s") }
            }
            3 -> {
                val route = entry.toRoute<Route.PaymentGraph.PaymentLoaderRouteScreen>()
                LaunchedEffect(route.paymentMethod) { viewModel.onEvent(PaymentAction.CheckOrderStatus(route.paymentMethod)) }
                CircularProgressIndicator()
            }
            4 -> {
                Text("Payment successful")
                Button({ if (!navigator.popBackStack(Route.PaymentGraph::class, true)) navigator.popBackStack() }) { Text("Continue") }
            }
            else -> {
                val route = entry.toRoute<Route.PaymentGraph.PaymentFailureScreenRoute>()
                Text(if (route.isSessionExpire) "Payment session expired" else "Payment failed")
                Button({ navigator.popBackStack() }) { Text("Try again") }
            }
        }
    }
}
