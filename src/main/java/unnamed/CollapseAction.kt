/*
 * Calls collapse on the payload, but only while it is visible.
 */
package unnamed

object CollapseAction : (EventPayload) -> Unit {
    override fun invoke(payload: EventPayload) {
        if (payload.isVisible()) {
            payload.collapse()
        }
    }

}
