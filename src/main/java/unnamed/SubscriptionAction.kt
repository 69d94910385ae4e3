package unnamed

/**
 * Screen events for the subscription flow. Only a confirmed cancellation carries data, its reason.
 */
sealed class SubscriptionAction {

    /**
     * Navigate back to the previous screen.
     */
    data object NavigateBack : SubscriptionAction()

    /**
     * The cancellation reason page has been shown.
     */
    data object ReasonPageSeen : SubscriptionAction()

    /**
     * Keep the subscription instead of cancelling it.
     */
    data object ContinueSubscription : SubscriptionAction()

    /**
     * Cancellation confirmed with the given [cancelReason].
     */
    data class ConfirmCancel(val cancelReason: String) : SubscriptionAction()
}
