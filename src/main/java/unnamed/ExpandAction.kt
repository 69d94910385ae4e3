/*
 * Calls expand on the payload, but only while it is visible.
 */
package unnamed

object ExpandAction : (EventPayload) -> Unit {
    override fun invoke(payload: EventPayload) {
        if (payload.isVisible()) {
            payload.expand()
        }
    }

}
