/*
 * Serializable record of a card BIN's type, three support flags, country, brand and bank; with no
 * defaults, decoding needs every field present.
 */
package com.galdafen.model

import kotlinx.serialization.Serializable

@Serializable
data class CardBinInfo(
    val binDigit: String,
    val cardType: String,
    val tokenizeSupport: Boolean,
    val mandateSupport: Boolean,
    val directOtpSupport: Boolean,
    val extendedCardType: String,
    val country: String,
    val cardSubType: String,
    val brand: String,
    val bank: String
)
