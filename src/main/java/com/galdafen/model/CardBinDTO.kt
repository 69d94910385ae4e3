/*
 * Serializable value holding a card BIN's digits, type and bank.
 */
package com.galdafen.model

import kotlinx.serialization.Serializable

@Serializable
data class CardBinDTO(val binDigit: String, val type: String, val bank: String )
