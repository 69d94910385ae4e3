/*
 * Wraps payment method records for serialization; a missing field decodes as an empty list.
 */
package com.galdafen.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodsResponse(
    val paymentMethods: List<PaymentMethodDto> = emptyList()
)
