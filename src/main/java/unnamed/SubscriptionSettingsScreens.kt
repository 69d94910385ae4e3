package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import org.koin.compose.koinInject
import story.tv.drama.reels.feature.profile.domain.model.ProfileDialogType
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel

/**
 * Subscription settings screen.
 *
 * @param modifier Modifier to apply to the container.
 * @param state Current state of the screen.
 * @param onAction Callback for user actions.
 * @param source Source identifier for analytics.
 * @param viewModel ViewModel for subscription settings.
 */
@Composable
fun SubscriptionSettingsScreen(
    modifier: Modifier,
    state: SubscriptionSettingsState,
    onAction: (SubscriptionSettingsActions) -> Unit,
    source: String,
    viewModel: SubscriptionSettingsViewModel,
) {
    // Remembered once here and handed to the content, so it survives recompositions of this
    // screen.
    val contentState = rememberContentState()

    // remember has no keys, so the partner list is read once. Later changes to
    // PaymentRelatedEnv.partners are not seen while this screen stays composed.
    val partners =
        remember {
            PaymentRelatedEnv.partners
        }

    // The dialog title and message both use appName from this config.
    val koin = koinInject<DortarixConfig>()

    // Dialog currently shown; the screen content sets it.
    val dialogState = remember { mutableStateOf<ProfileDialogType?>(null) }

    // Only TRY_AGAIN shows a dialog. Null and every other value show nothing.
    when (dialogState.value) {
        ProfileDialogType.TRY_AGAIN -> {
            // Confirm, cancel and dismiss all clear dialogState.
            ConfirmationDialog(
                modifier = null,
                title = "Contact ${koin.appName}",
                message = "Are you sure you want to contact ${koin.appName} team?",
                confirmText = "Contact",
                cancelText = "Cancel",
                onConfirm = {
                    dialogState.value = null
                    onAction(SubscriptionSettingsActions.OnContactTapped(source = source))
                },
                onCancel = {
                    dialogState.value = null
                    onAction(SubscriptionSettingsActions.OnContactCancelled)
                },
                onDismiss = {
                    dialogState.value = null
                },
            )
        }
        else -> {}
    }

    Scaffold(
        modifier,
        topBar = {
            // The first commit's top bar: title, and a back button that reports OnBackClicked and
            // tracks the back press.
            SubscriptionSettingsLambda(onAction, viewModel, 1).invoke(currentComposer, 0)
        },
        content = { paddingValues ->
            SubscriptionSettingsContent(
                paddingValues,
                state,
                modifier,
                onAction,
                contentState,
                source,
                viewModel,
                partners,
                dialogState,
            )
        },
    )
}
