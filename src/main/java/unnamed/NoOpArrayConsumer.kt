/*
 * Reads the holder's values and discards them, returning nothing.
 */
package unnamed

object NoOpArrayConsumer : Function1<FloatArrayHolder, Unit> {
    override fun invoke(p1: FloatArrayHolder) {
        p1.values
    }
}
