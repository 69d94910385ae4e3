/*
 * Passes the product ids and type to the billing manager's queryProductDetails.
 */
package unnamed

import billing.kratos.domain.InAppProductType

suspend fun productDetailsQuery(
    billingHolder: BillingHolder,
    productIds: List<String>,
    type: InAppProductType
) {
    billingHolder.billingManager.queryProductDetails(productIds, type)
}
