package unnamed

// Accepts a value and ignores it
class NoOpLongConsumer : (Long) -> Unit {
    override fun invoke(nanos: Long) {
    }
    companion object{
        /**
         * Shared instance; it holds no state, so one is enough.
         */
        val instance= NoOpLongConsumer()
    }
}
