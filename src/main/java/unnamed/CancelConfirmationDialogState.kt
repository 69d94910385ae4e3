package unnamed

/** Content of the "are you sure" dialog shown before a subscription is cancelled. */
data class CancelConfirmationDialogState(val title: String, val imgUrl: String, val subtitle: String)
