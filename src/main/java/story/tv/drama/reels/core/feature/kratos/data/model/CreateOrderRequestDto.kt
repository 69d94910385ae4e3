/*
 * The serialized body of a create-order request. deferredContentId is optional and defaults to
 * null.
 */
package story.tv.drama.reels.core.feature.kratos.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateOrderRequestDto(
    val skuId: String,
    val paymentMethod: String,
    val deferredContentId: String? = null,
)
