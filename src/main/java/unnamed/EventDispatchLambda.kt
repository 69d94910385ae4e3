/*
 * Calling this forwards the stored event to parent.onEvent.
 */
package unnamed

internal class EventDispatchLambda(
    private val parent: CachingDrawNode,
    private val event: DensityDelegate
) : Function0<Unit> {
    override fun invoke() {
        parent.onEvent(event)
    }
}
