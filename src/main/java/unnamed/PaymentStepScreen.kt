package unnamed

import android.widget.EditText
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.foundation.Image
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.widget.doAfterTextChanged
import com.galdafen.model.CardValidator
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import org.koin.compose.viewmodel.koinViewModel
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.feature.payment.domain.model.UpiApp
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel

/**
 * The payment graph's steps after the plans screen (NavRouteRegistrar case 8, through PaymentStepContent):
 * 0 methods, 1 UPI id, 2 QR code, 3 order check, 4 success, 5 failure.
 */
@Composable
fun PaymentStepScreen(step: Int, modifier: Modifier, navigator: NavHostController, entry: NavBackStackEntry) {
    // The steps share the plans page's view model: the payment graph's when its plans page is on the back stack, else the
    // Subscription tab's (the activity's: a step the tab opens puts the graph on the back stack, but not its plans page).
    val activity = LocalActivity.current as? ViewModelStoreOwner
    val owner = remember(entry) { runCatching { navigator.getBackStackEntry(Route.PaymentGraph.PaymentPlansRouteScreen::class); navigator.getBackStackEntry(Route.PaymentGraph::class) }.getOrNull() ?: activity ?: entry }
    val viewModel = koinViewModel<PaymentViewModel>(viewModelStoreOwner = owner)
    val stateHolder = viewModel.state.collectAsState()
    val state by stateHolder
    val source = entry.arguments?.getString("screenSource").orEmpty()
    // Each step hands the view model's side effects to its first-commit collector: the methods to PaymentEventCollector,
    // the UPI id and QR steps to PaymentStatusCollector, the order check to PaymentOutcomeLambda.
    LaunchedEffect(viewModel) {
        val onEvent: (PaymentAction) -> Unit = viewModel::onEvent
        val collector = when (step) {
            0 -> PaymentEventCollector(navigator, source, onEvent, stateHolder, null)
            1, 2 -> PaymentStatusCollector(navigator, source, onEvent, stateHolder, null)
            3 -> PaymentOutcomeLambda(navigator, onEvent, source, stateHolder, null)
            else -> return@LaunchedEffect
        }
        viewModel.sideEffect.collect(collector as suspend (PaymentSideEffect) -> Unit)
    }
    Column(modifier) {
        when (step) {
            0 -> {
                val route = entry.toRoute<Route.PaymentGraph.PaymentMethodsRouteScreen>()
                // "Scan to pay by any UPI app" (SwitchedFunction2 case 17) opens the QR step.
                val onAction: (Any?) -> Unit = { viewModel.onEvent(it as PaymentAction) }
                rememberComposableLambda(-1506315873, true, SwitchedFunction2(onAction, route.screenSource, { viewModel.onEvent(PaymentAction.OnScanAndPayClick(route.planId, route.screenSource)) }, 17)).invoke(currentComposer, 0)
                // The payment sheet's options (PaymentSheetContent.kt): a UPI app pays through it and is tracked (PaymentAnalyticsHandler kind 1), other apps take a UPI id, Google Play bills in-app.
                val appClick = PaymentAnalyticsHandler({ app: Any? -> viewModel.onEvent(PaymentAction.StartAutoPayIntentPayment(route.planId, (app as UpiApp).packageName, route.screenSource)) }, { name: Any?, params: Any? -> viewModel.onEvent(PaymentAction.TrackAnalytics(route.screenSource, name as String, params as Map<String, String>)) })
                // The first-commit UPI card offers no card option (its footer is Other UPI apps): a Card button opens the card form.
                var cardEntry by remember { mutableStateOf(false) }
                TextButton({ cardEntry = true }) { Text("Card") }
                if (cardEntry) CardEntry { number, month, year, cvv -> viewModel.onEvent(PaymentAction.StartCardPayment(route.planId, number, month, year, cvv, route.screenSource)) }
                // The payment sheet of PaymentSheetKt: the amount summary, the options, and back asking to cancel the payment.
                PaymentSheetKt.showCancelPaymentDialog(
                    Modifier.weight(1f), state, route.title, "₹", route.discountedPrice, route.originalPrice,
                    { viewModel.onEvent(PaymentAction.ShowExitPaymentDialog) }, { viewModel.onEvent(PaymentAction.DismissExitPaymentDialog) }, { viewModel.onEvent(PaymentAction.OnYesCancelClick) },
                    { appClick(it) }, { viewModel.onEvent(PaymentAction.StartInAppBilling(route.planId)) }, { viewModel.onEvent(PaymentAction.OnAddNewUPIItemClick(route.planId, route.screenSource)) }, { cardEntry = true },
                    state.upiIdInput.text, { _: Any?, _: Any? -> }, currentComposer, 0, 0,
                )
            }
            1 -> {
                val route = entry.toRoute<Route.PaymentGraph.PaymentUsingUPIScreenRoute>()
                // The first-commit "Add New UPI ID" form (PaymentScreenLambda case 0). The field's text follows the view
                // model's, which the handle chips set (MultiActionTask kind 4).
                val upiId = remember { mutableStateOf(state.upiIdInput) }
                LaunchedEffect(state.upiIdInput) { upiId.value = state.upiIdInput }
                val focusRequester = remember { FocusRequester() }
                val onEvent: (PaymentAction) -> Unit = viewModel::onEvent
                PaymentScreenLambda(focusRequester, state, LocalSoftwareKeyboardController.current, onEvent, route.planId, upiId, route.screenSource, {
                    viewModel.onEvent(PaymentAction.StartAutoPayCollectPayment(route.planId, upiId.value.text, route.screenSource))
                }).invoke(PaddingValues(0.dp), currentComposer, 0)
            }
            2 -> WrittenStep {
                val route = entry.toRoute<Route.PaymentGraph.PaymentUsingQRCodeScreenRoute>()
                LaunchedEffect(route.planId) { viewModel.onEvent(PaymentAction.InitiateQRCodeTransaction(route.planId, route.screenSource)) }
                // Back stops the order's polling (OnBackClick) and leaves.
                BackHandler { viewModel.onEvent(PaymentAction.OnBackClick) }
                state.qrCodeBitmap?.let { Image(it, "QR code") } ?: CircularProgressIndicator()
                state.qrRemainingMs?.let { Text("${it / 1000}s") }
            }
            3 -> WrittenStep {
                val route = entry.toRoute<Route.PaymentGraph.PaymentLoaderRouteScreen>()
                LaunchedEffect(route.paymentMethod) { viewModel.onEvent(PaymentAction.CheckOrderStatus(route.paymentMethod)) }
                // The check's answer (a purchase the backend did not verify) ends the wait and offers the way back; leaving
                // clears it, as leaving the failure page clears the failure's.
                DisposableEffect(Unit) { onDispose { viewModel.onEvent(PaymentAction.DismissError) } }
                state.errorMessage?.let {
                    Text(it)
                    Button({ navigator.popBackStack() }) { Text("Back") }
                } ?: CircularProgressIndicator()
            }
            4 -> WrittenStep {
                Text("Payment successful")
                Button({ if (!navigator.popBackStack(Route.PaymentGraph::class, true)) navigator.popBackStack() }) { Text("Continue") }
            }
            else -> WrittenStep {
                val route = entry.toRoute<Route.PaymentGraph.PaymentFailureScreenRoute>()
                DisposableEffect(Unit) { onDispose { viewModel.onEvent(PaymentAction.DismissError) } }
                Text(if (route.isSessionExpire) "Payment session expired" else "Payment failed")
                Button({ navigator.popBackStack() }) { Text("Try again") }
            }
        }
    }
}

/** The QR, order check, success and failure steps: the theme's light text, padded and centred as the UPI id form (PaymentScreenLambda case 0). */
@Composable
private fun WrittenStep(content: @Composable ColumnScope.() -> Unit) = CompositionLocalProvider(LocalContentColor provides AppColors.TextPrimary) {
    Column(Modifier.fillMaxWidth().padding(horizontal = scaledDp(16)), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacing.block()
        content()
    }
}

/** The card option: number, expiry and CVV fields, each checked by the payment SDK's CardValidator; Pay takes a valid card. */
@Composable
private fun CardEntry(onPay: (String, Int, Int, String) -> Unit) {
    var number by remember { mutableStateOf("") }
    var numberValid by remember { mutableStateOf(false) }
    var expiry by remember { mutableStateOf("") }
    var expiryValid by remember { mutableStateOf(false) }
    var cvv by remember { mutableStateOf("") }
    AndroidView({ EditText(it).apply { hint = "Card number"; doAfterTextChanged { number = text.toString(); numberValid = CardValidator.isValidCardNumber(this, null) } } })
    if (number.isNotEmpty() && !numberValid) Text("Please enter a valid card number", color = AppColors.TextPrimary)
    AndroidView({ EditText(it).apply { hint = "MM/YY"; doAfterTextChanged { expiry = text.toString(); expiryValid = CardValidator.isValidExpiry(this) } } })
    if (expiry.isNotEmpty() && !expiryValid) Text("Please enter a valid expiry date", color = AppColors.TextPrimary)
    TextField(cvv, { cvv = it }, placeholder = { Text("CVV") })
    val cvvValid = CardValidator.isValidCvv(cvv, null)
    if (cvv.isNotEmpty() && !cvvValid) Text("Please enter a valid CVV", color = AppColors.TextPrimary)
    Button({ CardValidator.extractMonthAndYear(expiry).let { (month, year) -> onPay(number.replace(" ", ""), month!!, year!!, cvv) } }, enabled = numberValid && expiryValid && cvvValid) { Text("Pay") }
}
