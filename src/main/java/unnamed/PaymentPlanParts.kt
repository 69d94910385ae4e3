@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan

/* The plans page's pieces that PaymentPlanScreens.kt (ExitPopup, PlanSection) calls and no file holds, written from those calls. */

/** A plan button: its label in [style] over [color], with the arrow that [iconModifier] turns. */
@Composable
fun renderLabeledButton(text: String, onClick: () -> Unit, modifier: Modifier, isSelected: Boolean, style: TextStyle, color: Color, size: Dp, iconModifier: Modifier) =
    Button(onClick, modifier, enabled = !isSelected, colors = ButtonDefaults.buttonColors(containerColor = color)) {
        Text(text, style = style)
        Icon(Icons.Filled.KeyboardArrowUp, null, iconModifier.size(size))
    }

@Composable
fun SubscriptionPlanLabel(isSelected: Boolean, plan: SubscriptionPlan) = Text(plan.title)

/** The skip-premium dialog of a trial plan: stay (pay) or leave. */
@Composable
fun BackPressConfirmationDialog(onDismiss: () -> Unit, onContinue: () -> Unit, onLeave: () -> Unit) = ConfirmationDialog(
    null, "Skip Premium?", "Are you sure you want to leave without your plan?", confirmText = "Continue", cancelText = "Leave",
    onConfirm = onContinue, onCancel = onLeave, onDismiss = onDismiss,
)

@Composable
fun PaymentTopBar(state: PaymentState, onAction: (PaymentAction) -> Unit, onBack: () -> Unit, screenName: String) =
    AppTopBar(true, onBack, "Choose Your Premium Plan")

/** The page's bottom bar: the UPI app to pay with (its link opens the payment methods) and the pay button (SwitchedFunction2 case 16). */
@Composable
fun PaymentBottomBar(state: PaymentState, onAction: (PaymentAction) -> Unit, screenName: String) {
    if (state.subscriptionPlans.isNotEmpty()) rememberComposableLambda(1346586957, true, SwitchedFunction2(state, onAction, screenName, 16)).invoke(currentComposer, 0)
}

@Composable
fun PaymentContent(padding: PaddingValues, state: PaymentState, onAction: (Any?) -> Unit, screenName: String, playbackEventBus: PlaybackController, uiHandler: PaymentAnalyticsHandler, selectedPlan: MutableState<SubscriptionPlan?>) =
    PaymentSheetBody(padding, state, onAction, screenName, playbackEventBus, uiHandler, selectedPlan)

/** Opens the offer sheet once the Play products have loaded, when there are any to offer. */
fun openOfferSheet(state: PaymentState, scope: CoroutineScope, playbackEventBus: PlaybackController, sheetState: SheetState, onAction: (PaymentAction) -> Unit, screenName: String) {
    if (!state.isLoadingIapProducts && state.products.isNotEmpty()) scope.launch { sheetState.show() }
}

@Composable
fun OfferSheet(sheetState: SheetState, color: Color, onDismiss: () -> Unit, onAccept: () -> Unit) {
    if (!sheetState.isVisible) return
    ModalBottomSheet(onDismiss, sheetState = sheetState, containerColor = color) {
        Button(onAccept) { Text("Accept Offer") }
        TextButton(onDismiss) { Text("No, thanks") }
    }
}

/** The failed-transaction sheet: the order's [message] over ScreenContentLambda case 10 (the error art, "Transaction Failed", the
 *  refund note, Retry and a close icon); Retry, the close icon and dismissing the sheet call [onDismiss]. */
@Composable
fun TransactionFailureSheet(message: String?, onDismiss: () -> Unit) {
    val icon = ImageVector.vectorResource(Res.drawable.payment_error)
    ModalBottomSheet(onDismiss, containerColor = AppColors.surface) {
        message?.let { Text(it, Modifier.align(Alignment.CenterHorizontally), AppColors.TextPrimary) }
        ScreenContentLambda(onDismiss, icon, onDismiss, 10).invoke(this, currentComposer, 0)
    }
}
