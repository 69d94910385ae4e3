/*
 * Arguments that start a show feature: show id, optional section, source, and a payment-success
 * flag that defaults to false.
 */
package unnamed

data class InitializeArgs(
    val showId: String,
    val sectionName: String?,
    val source: String,
    val isPaymentSuccess: Boolean = false,
) : FeatureItemClick {
    override fun toString(): String =
        "Initialize(showId=$showId, sectionName=$sectionName, source=$source, isPaymentSuccess=$isPaymentSuccess)"
}
