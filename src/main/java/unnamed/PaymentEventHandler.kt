/*
 * Turns each payment side effect into navigation on the given controller. For success and failure
 * it also sends an analytics action through onEffect before navigating. The source screen given at
 * construction is passed into the UPI, QR, loader, success and failure routes and into both
 * analytics events. paymentState is read when the event arrives, so tracking happens only if an
 * order id is already set by then.
 */
package unnamed

import androidx.navigation.NavHostController as ScreenNavigator

import story.tv.drama.reels.app.Route
import story.tv.drama.reels.feature.payment.domain.model.PaymentType

class PaymentEventHandler(
    private val navController: ScreenNavigator,
    private val sourceScreen: String,
    private val onEffect: (PaymentAction) -> Unit,
    private val paymentState: PaymentScreenState
) {
    suspend operator fun invoke(event: PaymentSideEffect) {
        when (event) {
            is PaymentSideEffect.NavigateBack -> {
                // With no previous entry there is nothing to pop back to, so the home page is
                // opened instead. Everything up to and including the graph root is removed, which
                // leaves no payment screen behind home.
                if (navController.previousBackStackEntry != null) {
                    navController.popBackStack()
                } else {
                    navController.navigate(Route.HomeGraph.HomePage()) {
                        popUpTo(navController.graph.id) { inclusive = true }
                    }
                }
            }
            is PaymentSideEffect.NavigateToShowPaymentMethods -> navController.navigate(Route.PaymentGraph.PaymentMethodsRouteScreen(event.planId, event.title, event.originalPrice, event.discountedPrice, event.screenSource))
            is PaymentSideEffect.NavigateToFaq -> when (event.planType) {
                // Plan types other than trial and subscription open nothing.
                PaymentType.TRIAL -> navController.navigate(Route.WebViewGraph.WebView(4))
                PaymentType.SUBSCRIPTION -> navController.navigate(Route.WebViewGraph.WebView(5))
                else -> {}
            }
            is PaymentSideEffect.NavigateToPaymentUsingUpi -> navController.navigate(Route.PaymentGraph.PaymentUsingUPIScreenRoute(event.planId, sourceScreen))
            is PaymentSideEffect.NavigateToPaymentUsingQrCode -> navController.navigate(Route.PaymentGraph.PaymentUsingQRCodeScreenRoute(event.planId, sourceScreen))
            is PaymentSideEffect.NavigateToPaymentProcessingLoader -> navController.navigate(Route.PaymentGraph.PaymentLoaderRouteScreen(event.paymentMethod, sourceScreen))
            is PaymentSideEffect.NavigateToSuccess -> {
                // The refresh action is sent first and does not depend on order data, unlike the
                // tracking below, which needs an order id.
                onEffect(PaymentAction.RefreshDDLShowId)
                paymentState.orderResponse?.orderId?.let { txnId ->
                    val paymentGateway = paymentState.paymentMethod.toString()
                    val paymentAttributes = mapOf(
                        "transaction_id" to txnId,
                        "payment_gateway" to paymentGateway,
                        "section_name" to paymentState.postPaymentSectionName,
                        "drama_id" to paymentState.postPaymentShowId
                    )
                    onEffect.invoke(
                        PaymentAction.TrackAnalytics(
                            sourceScreen, "payment_successful",
                            paymentAttributes,
                            listOf(AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET)
                        )
                    )
                }
                // This navigation runs even when there was no order id and nothing was tracked.
                navController.navigate(Route.PaymentGraph.PaymentSuccessScreenRoute(sourceScreen))
            }
            is PaymentSideEffect.NavigateToFailure -> {
               // Uses the same attributes as the success event, plus the error message as a
               // string; a null message becomes the text "null".
               paymentState.orderResponse?.orderId?.let { txnId ->
                    val paymentGateway = paymentState.paymentMethod.toString()
                    val paymentAttributes = mapOf(
                        "transaction_id" to txnId,
                        "payment_gateway" to paymentGateway,
                        "error_code" to paymentState.errorMessage.toString(),
                        "section_name" to paymentState.postPaymentSectionName,
                        "drama_id" to paymentState.postPaymentShowId
                    )
                    onEffect.invoke(
                        PaymentAction.TrackAnalytics(
                            sourceScreen, "payment_failure",
                            paymentAttributes,
                            listOf(AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET)
                        )
                    )
                }
                // The event's session-expiry flag is passed into the failure route along with the
                // source screen.
                navController.navigate(Route.PaymentGraph.PaymentFailureScreenRoute(sourceScreen, event.isSessionExpired))
            }
            // A failed QR payment returns to the plans (the plan page, else the page that opened the methods).
            is PaymentSideEffect.NavigateToPaymentPlan -> if (!navController.popBackStack(Route.PaymentGraph.PaymentPlansRouteScreen::class, false)) navController.popBackStack(Route.PaymentGraph.PaymentMethodsRouteScreen::class, true)
            else -> event.toString()
        }
    }
}
