package unnamed

/** Content of the cancel-subscription dialog: video, texts and the reasons a user can pick. */
data class SubscriptionCancelDialogState(
    val videoUrl: String,
    val thumbnailUrl: String,
    val title: String,
    val message: String,
    val confirmButtonText: String,
    val reasons: List<String>,
)
