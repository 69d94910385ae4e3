package unnamed

/** One playback heartbeat: the item, its position, the durations (seconds) and the player state. */
data class HeartbeatEvent(
    val itemId: String,
    val itemPosition: String,
    val duration: Long,
    val playerDuration: Long,
    val source: String,
    val state: String,
    val networkType: String,
)
