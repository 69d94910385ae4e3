package unnamed

// Passes the event's payload on to the callback.
class ResultForwarder(
    private val callback: ResultCallback
) : (LoadEvent) -> Unit {
    override fun invoke(event: LoadEvent) {
        // Forwards synchronously on the caller's thread, with no filtering by event type.
        val data = event.payload()
        callback.onResult(data)
    }
}
