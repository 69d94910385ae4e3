/*
 * Serializable payment method record; any field missing from input decodes to its placeholder
 * text.
 */
package com.galdafen.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodDto(
    val paymentMethod: String = "Unknown",
    val paymentMethodType: String = "Unknown",
    val description: String = "No Description"
)
