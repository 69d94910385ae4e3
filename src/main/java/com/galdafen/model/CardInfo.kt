/*
 * Groups one payment card's details, all kept as plain strings.
 */
package com.galdafen.model

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes every field, cvv included, under its property name.
 */
@Serializable
data class CardInfo(
    val cardNumber: String,
    val expiryMonth: String,
    val expiryYear: String,
    val cvv: String,
    val cardType: String
)
