/*
 * Hides a visible payload; an already hidden one is left untouched.
 */
package unnamed

object HideStateAction : (EventPayload) -> Unit {
    override fun invoke(payload: EventPayload) {
        if (payload.isVisible()) {
            payload.setVisible(false)
        }
    }

}
