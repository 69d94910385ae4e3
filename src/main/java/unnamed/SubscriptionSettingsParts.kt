package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import story.tv.drama.reels.feature.profile.domain.model.ProfileDialogType
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel

/** What the subscription settings screen reports to its caller (SubscriptionSettingsScreen.render). */
sealed interface SubscriptionSettingsActions {
    data class OnContactTapped(val source: String) : SubscriptionSettingsActions
    /** Help and Support's Contact us (HelpHandler), before its confirmation: the chat is set up. */
    data object OnContactClicked : SubscriptionSettingsActions
    data object OnContactCancelled : SubscriptionSettingsActions
    data object OnBackClicked : SubscriptionSettingsActions
    /** A show of the page's section (PaymentScreenLambda case 1, ItemClickHandler kind 6). */
    data class OnShowClicked(val contentId: String) : SubscriptionSettingsActions
    /** Help and Support's cancel row (SettingsActionHandler kind 0). */
    data object OnCancelSubscriptionClicked : SubscriptionSettingsActions
    /** The error banner's retry (SettingsActionHandler kind 1). */
    data object OnRetryClicked : SubscriptionSettingsActions
}

/** The entries of the FAQ list that the subscription settings content draws (PaymentScreenLambda case 1); no file holds any. */
object PaymentRelatedEnv {
    val partners: List<Any> = emptyList()
}

@Composable
fun rememberContentState(): ScrollState = rememberScrollState()

/** The Scaffold content: the first-commit PaymentScreenLambda's subscription settings case (1). */
@Composable
fun SubscriptionSettingsContent(
    paddingValues: PaddingValues, state: SubscriptionSettingsState, modifier: Modifier, onAction: (SubscriptionSettingsActions) -> Unit,
    contentState: ScrollState, source: String, viewModel: SubscriptionSettingsViewModel, partners: List<Any>,
    dialogState: MutableState<ProfileDialogType?>,
) {
    CompositionLocalProvider(LocalMandateActive provides state.isMandateActive) {
        PaymentScreenLambda(state, modifier, onAction, contentState, source, viewModel, partners, dialogState).invoke(paddingValues, currentComposer, 0)
    }
}

/** Posted once the cancellation feedback is recorded; the screen then goes home. */
data object OnCancellationResponseRecordedSuccessfully : PopUpInterface
