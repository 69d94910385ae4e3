package unnamed

/** DeferredActionRunner case 1: the player route is told the notification prompt was shown. */
data object NotificationPermissionEvent : FeatureItemClick

/** DeferredActionRunner case 6: a list item's mode (1 = selectable) and status (2 = needs confirming). */
data class ActionItemState(val mode: Int, val status: Int)
data object ItemSelectedAction

/** DeferredActionRunner case 7: when the scroll indicator shows, and what it shows. */
data class ScrollIndicatorConfig(val showWhenIdle: Boolean, val showNearStart: Boolean, val showNearEnd: Boolean, val edgeItemCount: Int)
data class ScrollIndicatorState(val idle: Boolean, val nearStart: Boolean = false, val nearEnd: Boolean = false)
