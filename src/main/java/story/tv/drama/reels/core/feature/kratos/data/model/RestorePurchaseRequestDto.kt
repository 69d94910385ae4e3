/*
 * Serializes a purchase token and SKU id under their property names.
 */
package story.tv.drama.reels.core.feature.kratos.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RestorePurchaseRequestDto(
    val purchaseToken: String,
    val skuId: String
)
