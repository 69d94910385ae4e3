/*
 * Pairs a text label with an action that returns a Boolean.
 */
package unnamed

data class CustomAccessibilityAction(
    val label: String,
    val action: () -> Boolean
) {
    // The action is compared by identity.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomAccessibilityAction) return false
        // Labels are compared by value before the action check.
        if (label != other.label) return false
        return action === other.action
    }
}
