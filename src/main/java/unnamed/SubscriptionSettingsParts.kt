package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.feature.profile.domain.model.ProfileDialogType
import story.tv.drama.reels.feature.profile.domain.model.PurchaseVendor
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel

/** What the subscription settings screen reports to its caller (SubscriptionSettingsScreen.render). */
sealed interface SubscriptionSettingsActions {
    data class OnContactTapped(val source: String) : SubscriptionSettingsActions
    data object OnContactCancelled : SubscriptionSettingsActions
    data object OnBackClicked : SubscriptionSettingsActions
}

/** The payment vendors a plan can be bought through. */
object PaymentRelatedEnv {
    val partners: List<PurchaseVendor> get() = PurchaseVendor.entries
}

@Composable
fun rememberContentState(): ScrollState = rememberScrollState()

@Composable
fun SubscriptionSettingsContent(
    paddingValues: PaddingValues, state: SubscriptionSettingsState, modifier: Modifier, onAction: (SubscriptionSettingsActions) -> Unit,
    contentState: ScrollState, source: String, viewModel: SubscriptionSettingsViewModel, partners: List<PurchaseVendor>,
    dialogState: MutableState<ProfileDialogType?>,
) {
    if (state.isUserProfileLoading || state.isSubscriptionLoading) {
        Box(modifier.fillMaxSize().padding(paddingValues), Alignment.Center) { CircularProgressIndicator() }
        return
    }
    val subscription = state.subscription
    Column(modifier.fillMaxSize().padding(paddingValues).padding(16.dp).verticalScroll(contentState), Arrangement.spacedBy(12.dp)) {
        state.error?.let { Text(it, color = AppColors.secondaryText) }
        if (subscription != null) {
            val cta = subscription.callToAction?.takeIf { it.isNotBlank() }
            PremiumPlanCardKt.PremiumPlanCard(subscription.planName.orEmpty(), subscription.validityDescription.orEmpty(), cta != null,
                state.userProfile?.benefits.orEmpty(), cta.orEmpty(), null, subscription.userState != UserState.PREMIUM_MANDATE_CANCELED, {
                    viewModel.onAction(if (subscription.userState == UserState.TRIAL_ELIGIBLE) TrialClick(source) else RenewClick(source))
                }, currentComposer, 0, 0)
            subscription.purchaseVendor?.takeIf { it in partners }?.let { Text("Paid via ${it.name}", color = AppColors.secondaryText) }
            if (subscription.userState == UserState.PREMIUM || state.isMandateActive) {
                TextButton({ viewModel.onAction(CancelSubscriptionClick) }, Modifier.fillMaxWidth()) { Text("Cancel subscription") }
            }
        }
        TextButton({
            viewModel.onAction(InitializeFreshdeskAction.INSTANCE)
            dialogState.value = ProfileDialogType.TRY_AGAIN
        }, Modifier.fillMaxWidth()) { Text("Contact us") }
    }
}

/** Posted once the cancellation feedback is recorded; the screen then goes home. */
data object OnCancellationResponseRecordedSuccessfully : PopUpInterface
