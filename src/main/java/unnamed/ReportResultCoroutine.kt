package unnamed

suspend fun reportResult(state: PlayerHolder<PendingResult?>, isStarted: Boolean, sender: ChannelSender2?) {
    val value = state.value
    value?.let {
        val result = if (isStarted) {
            ActiveResult(value)
        } else {
            InactiveResult(value)
        }
        sender?.send(result)
        // Cleared even when sender is null, so that pending result is dropped.
        state.value = null
    }
}
