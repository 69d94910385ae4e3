package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.media3.common.Player
import com.storymax.reels.shorts.R
import java.util.Locale
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan
import story.tv.drama.reels.feature.payment.domain.model.UpiApp

/* The names PaymentSheetContent.kt's payment sheet reads from the payment state. */
val PaymentState.plans: List<SubscriptionPlan> get() = subscriptionPlans
val PaymentState.currentPlan: SubscriptionPlan? get() = selectedPlan ?: subscriptionPlans.firstOrNull()
val PaymentState.upiApps: List<UpiApp> get() = availableUpiApps
val PaymentState.googlePlayState get() = googlePlayStateType
val PaymentState.layoutVariant: Int get() = freeTrialExperimentVariant
val PaymentState.promo: DeferredShowDetails? get() = deferredShowDetails
val PaymentState.planDisplayData: String get() = actionButtonText
val PaymentState.appLanguage: String get() = Locale.getDefault().language
val Res.drawable.promo_background: Int get() = R.drawable.promo_background
val Res.drawable.payment_error: Int get() = R.drawable.payment_error

/** Payment tracking events that the plan screens hand to PaymentAnalyticsHandler (kind 0). */
data class TrackEvent(@JvmField val name: String, @JvmField val params: Map<String, String>) : PopUpInterface
data class TrackEventWithMeta(@JvmField val eventName: String, @JvmField val meta: Map<String, String>) : PopUpInterface

/** What PaymentSheetBody reports: a plan picked or a purchase (source, plan, option); its restart (source, state) reloads the plans. */
fun paymentSheetAction(event: Any?): PaymentAction? = when (event) {
    is SubscriptionPlan -> PaymentAction.UpdateSelectedPlan(event)
    is Triple<*, *, *> -> PaymentAction.OnPayButtonClick((event.second as SubscriptionPlan).id, event.first as String)
    else -> null
}

@Composable
private fun PlanSummary(plan: SubscriptionPlan?, label: String, onPurchaseClick: (SubscriptionPlan, Any?) -> Unit) {
    plan ?: return
    Text(plan.title)
    Text("${plan.currency}${plan.discountedPrice.toInt()} / ${plan.duration}")
    Text("Then ${plan.currency}${plan.postTrialPlanPrice.toInt()} / ${plan.postTrialPlanDuration}")
    Button({ onPurchaseClick(plan, null) }, Modifier.fillMaxWidth().padding(scaledDp(16))) { Text(label) }
}

/** The trial plan: the plan, its price after the trial and the pay button. */
@Composable
fun TrialPlanScreen(
    currentPlan: SubscriptionPlan?, layoutVariant: Int, appLanguage: String, planDisplayData: String,
    onPurchaseClick: (SubscriptionPlan, Any?) -> Unit, isUiState: PlaybackController,
    planSelectionAnalyticsHandlerProperty: PaymentAnalyticsHandler
) = PlanSummary(currentPlan, planDisplayData, onPurchaseClick)

/** The trial offered with the show the user came for. */
@Composable
fun PromoContent(
    currentPlan: SubscriptionPlan?, layoutVariant: Int, appLanguage: String, planDisplayData: String,
    onPurchaseClick: (SubscriptionPlan, Any?) -> Unit, promoDetailsResponse: DeferredShowDetails?
) {
    promoDetailsResponse?.let { Text(it.title) }
    PlanSummary(currentPlan, planDisplayData, onPurchaseClick)
}

@Composable
fun PaymentErrorView(image: Int, title: String, message: String, onRetry: () -> Unit, modifier: Modifier, source: String) {
    Image(painterResource(image), null, modifier)
    Text(title)
    Text(message)
    Button(onRetry) { Text("Retry") }
}

/** The subscription plans (SubscriptionPlanScreen with the plan's video); the page's footer (SwitchedFunction2 case 16) pays. */
@Composable
fun ColumnScope.SubscriptionPlanScreen(
    currentPlan: SubscriptionPlan, availablePlans: List<SubscriptionPlan>, onPlanSelected: (SubscriptionPlan) -> Unit,
    appLanguage: String, planDisplayData: String, onPurchaseClick: (SubscriptionPlan, Any?) -> Unit,
    isUiState: PlaybackController, planSelectionAnalyticsHandlerProperty: PaymentAnalyticsHandler, layoutVariant: Int = 0
) {
    val player = remember(isUiState) { isUiState.getPlayer() }
    val listener = remember { object : Player.Listener {} }
    // That screen gives its plan list the column's remaining height: here the sheet scrolls, so the column gets the screen's.
    Column(Modifier.height(LocalConfiguration.current.screenHeightDp.dp)) {
        SubscriptionPlanScreen(currentPlan, availablePlans, onPlanSelected, currentPlan.id, currentPlan.title, { _, _ -> }, player, listener)
    }
}

/* PaymentSheetContent.kt calls the UPI card and "More Payment Options" of PaymentSheetKt.java with named arguments: passed on in that file's order (its third argument is unread, the fourth is the card's footer). */
@Composable
fun showUpiAppsSection(upiApps: List<UpiApp>, onAppClick: (UpiApp) -> Unit, onOtherAppsClick: () -> Unit, onCardClick: () -> Unit) =
    PaymentSheetKt.showUpiAppsSection(upiApps, onAppClick, onCardClick, onOtherAppsClick, currentComposer, 0)

@Composable
fun showMorePaymentOptions(onExpand: Boolean, onClick: () -> Unit) = PaymentSheetKt.showMorePaymentOptions(onExpand, onClick, currentComposer, 0)
