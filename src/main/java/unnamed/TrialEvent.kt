package unnamed

/** Side effect of the subscription settings screen: the merged event marker, as for the other screens. */
typealias TrialEvent = PopUpInterface
