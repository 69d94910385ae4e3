package unnamed

/** Whether the QR order-status polling runs, waits while the screen is paused, or has stopped. */
enum class PlayState { PLAYING, PAUSED, STOPPED }
