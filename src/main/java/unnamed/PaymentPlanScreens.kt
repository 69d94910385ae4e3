/*
 * Builds the payment screen's plan buttons, exit popup and back-press handling. PlanSection picks
 * a rendering by plan type. ExitPopup layers dialogs, a failure sheet and an offer bottom sheet
 * over a scaffold driven by PaymentState, and sends each user choice back as a PaymentAction
 * through onAction. backHandleMethod decides whether a back press leaves the screen or first asks
 * for confirmation, then logs it.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.activity.compose.LocalActivity
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import kotlinx.coroutines.launch
import story.tv.drama.reels.feature.payment.domain.model.PaymentType
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan

@Composable
fun PlanSection(
	plan: SubscriptionPlan?,
	isSelected: Boolean,
	text: String,
	modifier: Modifier,
	onSelect: (SubscriptionPlan?) -> Unit
) = when (plan?.type) {
	// A null plan, or any type other than trial and subscription, falls to the else branch and
	// draws nothing.
	PaymentType.TRIAL -> renderLabeledButton(
		text,
		{ onSelect(plan) },
		modifier,
		isSelected,
		MaterialTheme.typography.labelLarge,
		AppColors.accent,
		scaledDp(12),
		Modifier.graphicsLayer(rotationZ = 180f)
	)

	// Disabled while selected, so tapping the current plan cannot call onSelect again.
	PaymentType.SUBSCRIPTION -> Button(
		onClick = { onSelect(plan) },
		modifier = modifier,
		enabled = !isSelected,
		shape = RoundedCornerShape(50),
		colors = ButtonDefaults.buttonColors(containerColor = AppColors.buttonContainer)
	) {
		SubscriptionPlanLabel(isSelected, plan)
	}

	else -> Unit
}

@Composable
fun ExitPopup(
	modifier: Modifier,
	state: PaymentState,
	onAction: (Any?) -> Unit,
	screenName: String,
	onBack: () -> Unit,
	uiHandler: PaymentAnalyticsHandler,
	playbackEventBus: PlaybackController
) {
	// Seeded once from state.selectedPlan and not reset when state changes; its id is what the pay
	// actions send.
	val selectedPlan = remember { mutableStateOf(state.selectedPlan) }
	val sheetState = rememberModalBottomSheetState(true)
	// Lets the back handler and dialogs call the latest onBack without being rebuilt when the
	// caller passes a new lambda.
	val currentOnBack by rememberUpdatedState(onBack)
	val activity = LocalActivity.current
	val scope = rememberCoroutineScope()

	// Always enabled, so back presses on this screen are handled here rather than by outer
	// handlers.
	BackHandler(true) {
		backHandleMethod(state, onAction, currentOnBack, screenName)
	}

	if (state.isPaymentDoubleConfirmationDialogVisible) {
		// The callbacks dismiss, pay with the selected plan id (empty string when none), or
		// dismiss and then leave.
		BackPressConfirmationDialog(
			{ onAction(PaymentAction.DismissPaymentBackPressDoubleConfirmationDialog("home_page")) },
			{ onAction(PaymentAction.OnPayButtonClick(selectedPlan.value?.id.orEmpty(), screenName)) },
			{
				onAction(PaymentAction.DismissPaymentBackPressDoubleConfirmationDialog("home_page"))
				currentOnBack()
			}
		)
	}

	if (state.isExitDialogVisible) {
		// Keyed on Unit, so the seen event fires once each time the dialog enters composition, not
		// on every recomposition.
		LaunchedEffect(Unit) {
			onAction(
				PaymentAction.TrackAnalytics(
					screenName,
					"app_exit_popup_seen",
					emptyMap(),
					listOf(AnalyticsSdk.ALL)
				)
			)
		}
		// Confirming calls finishAffinity on the activity, if there is one; cancelling and
		// dismissing both send DismissAppExitDialog.
		ConfirmationDialog(
			null,
			"Exit App",
			"Are you sure you want to exit?",
			AppColors.dialogBackground,
			AppColors.dialogContent,
			"Exit",
			"Cancel",
			{ activity?.finishAffinity() },
			{ onAction(PaymentAction.DismissAppExitDialog) },
			{ onAction(PaymentAction.DismissAppExitDialog) },
			true
		)
	}

	// A failed QR order comes back here with its failure sheet up; dismissing it hides the sheet.
	if (state.isTransactionFailureBottomSheetVisible) {
		TransactionFailureSheet(state.errorMessage) { onAction(PaymentAction.HideTransactionFailureBottomSheetState) }
	}

	// Runs openOfferSheet again each time the IAP loading flag changes.
	LaunchedEffect(state.isLoadingIapProducts) {
		openOfferSheet(state, scope, playbackEventBus, sheetState, onAction, screenName)
	}

	Scaffold(
		modifier = modifier,
		topBar = { PaymentTopBar(state, onAction, currentOnBack, screenName) },
		bottomBar = { PaymentBottomBar(state, onAction, screenName) }
	) { padding ->
		PaymentContent(padding, state, onAction, screenName, playbackEventBus, uiHandler, selectedPlan)
	}

	OfferSheet(
		sheetState,
		AppColors.accent,
		{
			// Hiding is launched in a coroutine, so the analytics action is sent without waiting
			// for the sheet to close.
			scope.launch { sheetState.hide() }
			onAction(PaymentAction.TrackAnalytics(screenName, "payment_page_interactions", mapOf("option_id" to "offer_dismiss")))
		},
		{
			scope.launch { sheetState.hide() }
			onAction(PaymentAction.OnPayButtonClick(selectedPlan.value?.id.orEmpty(), screenName))
		}
	)
}

fun backHandleMethod(
	state: PaymentState,
	onAction: (PaymentAction) -> Unit,
	onBack: () -> Unit,
	eventName: String
) {
	// With a trial selected, the first back press opens the confirmation dialog; once it has been
	// shown, back leaves directly.
	if (state.selectedPlan?.type == PaymentType.TRIAL && !state.isPaymentDoubleConfirmationDialogShown) {
		onAction(PaymentAction.ShowPaymentBackPressDoubleConfirmationDialog)
	} else {
		onBack()
	}
	// Tracked for every press, whichever branch ran.
	val eventProvider = mapOf("option_id" to "backpress")
	onAction(
		PaymentAction.TrackAnalytics(
			eventName,
			"payment_page_interactions",
			eventProvider,
			listOf(AnalyticsSdk.ALL)
		)
	)
}
