package unnamed

/** A local notification to show: id, texts and the payload handed back on tap. */
data class NotificationRequest(
    val id: Int,
    val title: String,
    val body: String,
    val payload: Map<String, String>,
)
