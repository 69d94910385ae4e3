/*
 * Turns a subscription load result into view-model state. A success becomes a PlansLoaded state
 * that holds the cancel dialog's media, texts and option list plus the subscription itself, and a
 * failure becomes ErrorState(1).
 */
package unnamed

import story.tv.drama.reels.feature.subscriptionSettings.domain.model.CancelSubscriptionData
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel

// Builds the cancel dialog state from a loaded subscription, or switches to the error state on failure
class LoadSubscriptionCoroutine(
    private val viewModel: SubscriptionSettingsViewModel
) {

    /**
     * A Result holds either a value or an exception, so exactly one of the two blocks calls
     * updateState; the dialog message gets remainingDays as its only format argument, so 5 days is
     * passed as the string "5".
     */
    suspend fun invoke(result: Result<CancelSubscriptionData>) {
        // Success callback lambda
        result.getOrNull()?.let { subscription ->
            viewModel.updateState(
                PlansLoaded(
                    12,
                    SubscriptionCancelDialogState(
                        subscription.videoUrl,
                        subscription.thumbnailUrl,
                        loadString(SubscriptionStrings.title),
                        loadFormattedString(
                            SubscriptionStrings.message,
                            arrayListOf(subscription.remainingDays.toString()),
                            AppResourceReader,
                            ResourceEnvironmentHolder.provider()
                        ),
                        loadString(SubscriptionStrings.confirmButton),
                        loadStringArray(
                            SubscriptionArrays.items,
                            AppResourceReader,
                            ResourceEnvironmentHolder.provider()
                        )
                    ),
                    subscription
                )
            )
        }

        // Failure callback lambda
        result.exceptionOrNull()?.let { error ->
            viewModel.updateState(ErrorState(1))
            error.message
        }
    }

}
