/*
 * For a visible payload sets expanded to false; hidden payloads unchanged.
 */
package unnamed

object ResetStateAction : (EventPayload) -> Unit {
    override fun invoke(payload: EventPayload) {
        if (payload.isVisible()) {
            payload.setExpanded(false)
        }
    }

}
