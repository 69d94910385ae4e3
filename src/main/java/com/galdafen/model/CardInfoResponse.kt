/*
 * Holds card metadata decoded with kotlinx.serialization. Every field has a default, so keys
 * missing from the input decode to that default instead of failing.
 */
package com.galdafen.model

import kotlinx.serialization.Serializable

@Serializable
data class CardInfoResponse(
    val id: String = "",
    val type: String = "",
    val cardSubType: String = "",
    val extendedCardType: String = "",
    val checkMandateSupport: Boolean = false,
    val checkDirectOtpSupport: Boolean = false,
    val checkTokenizeSupport: Boolean = false,
    val country: String = "",
    val brand: String = "",
    val bank: String = "",
)
