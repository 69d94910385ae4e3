package unnamed

import billing.kratos.domain.InAppProductDetails

/**
 * Represents state when products are loaded.
 */
data class ProductsLoaded(val products: List<InAppProductDetails>) : PurchaseState
