package unnamed

/** State of an in-app purchase: products loaded, purchase success or error. */
sealed interface PurchaseState
