/*
 * Calls reset on a visible payload; hidden payloads get no call.
 */
package unnamed

object ToggleAction : (EventPayload) -> Unit {
    override fun invoke(payload: EventPayload) {
        if (payload.isVisible()) {
            payload.reset()
        }
    }

}
