package unnamed

/** Side effect of the subscription settings screen, handled by its effect collector. */
interface TrialEvent
