package unnamed

/**
 * A no-op callback. The shared instance lets callers pass it without allocating.
 */
internal class IgnoreResultCallback : (ResultOptions.Builder) -> Unit {
    companion object {
        val instance: (ResultOptions.Builder) -> Unit = IgnoreResultCallback()
    }

    // Leaves the builder as it is
    override fun invoke(options: ResultOptions.Builder) {
    }
}
