/*
 * Sets expanded to false on a visible payload, leaving its visibility unchanged.
 */
package unnamed

object CloseStateAction : (EventPayload) -> Unit {
    override fun invoke(payload: EventPayload) {
        if (payload.isVisible()) {
            payload.setExpanded(false)
        }
    }

}
