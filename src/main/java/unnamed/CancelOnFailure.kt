package unnamed

/**
 * Cancels the wrapped request when invoked; the failure cause itself is ignored.
 */
class CancelOnFailure(val continuation: retrofit2.Call<*>) : Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        // Runs the same way whether p1 is null or holds a failure.
        continuation.cancel()
    }
}
