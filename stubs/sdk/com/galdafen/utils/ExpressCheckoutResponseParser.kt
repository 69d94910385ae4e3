// Stand-in for the payment gateway SDK's response parser and JSON holder (the SDK is not served by
// any registry). The parser can't read the SDK's replies: each call throws, which callers report as
// a failed payment event.
package com.galdafen.utils

import kotlinx.serialization.json.Json
import org.json.JSONObject

object ExpressCheckoutResponseParser {
    private fun unavailable(): Nothing = throw UnsupportedOperationException("payment SDK not available")
    fun handleSavedCardsResponse(payload: JSONObject): Any? = unavailable()
    fun handleCardInfoResponse(payload: JSONObject): Any? = unavailable()
    fun processPaymentMethodsResponse(payload: JSONObject): Pair<Any?, Any?> = unavailable()
    fun handleOutageResponse(payload: JSONObject): Any? = unavailable()
    fun handleUpiAppsResponse(payload: JSONObject): Any? = unavailable()
}

object JsonProvider {
    val instance: Json = Json { ignoreUnknownKeys = true }
}
