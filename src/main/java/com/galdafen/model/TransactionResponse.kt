/*
 * Holds a transaction result decoded with kotlinx.serialization, where only status must be present
 * and every other field falls back to null or an empty collection.
 */
package com.galdafen.model

import kotlinx.serialization.Serializable

/**
 * If status is absent, decoding throws; absent defaulted fields, such as txnList or errorInfo,
 * decode to their defaults instead.
 */
@Serializable
data class TransactionResponse(
    val action: String? = null,
    val txnList: List<String> = emptyList(),
    val statusId: Int? = null,
    val status: String,
    val returnUrl: String? = null,
    val orderId: String? = null,
    val offerDetails: OfferDetails? = null,
    val merchantId: String? = null,
    val gatewayId: Int? = null,
    val errorInfo: Map<String, String> = emptyMap(),
    val bankErrorMessage: String? = null,
    val bankErrorCode: String? = null
)
