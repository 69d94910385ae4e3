/*
 * Same as hiding: a visible payload is set invisible, others ignored.
 */
package unnamed

object DismissStateAction : (EventPayload) -> Unit {
    override fun invoke(payload: EventPayload) {
        if (payload.isVisible()) {
            payload.setVisible(false)
        }
    }

}
