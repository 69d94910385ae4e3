/*
 * A purchase state carrying a failure message, compared by value.
 */
package unnamed

data class Error(
    val message: String,
) : PurchaseState
