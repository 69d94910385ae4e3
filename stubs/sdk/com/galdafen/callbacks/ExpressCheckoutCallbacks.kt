// Stand-in for the payment gateway SDK's checkout event types (the SDK is not served by any registry).
package com.galdafen.callbacks

sealed class ExpressCheckoutCallbacks {
    data object ECEmptyEvent : ExpressCheckoutCallbacks()
    data object HideLoader : ExpressCheckoutCallbacks()
    data class EcInitSuccess(val isSuccess: Boolean) : ExpressCheckoutCallbacks()
    data class PaymentDataReceived(val data: PaymentData) : ExpressCheckoutCallbacks()
    data class ECAnalyticsPayload(val payload: String) : ExpressCheckoutCallbacks()
    data class Success(val status: String) : ExpressCheckoutCallbacks()
    data class Pending(val status: String) : ExpressCheckoutCallbacks()
    data class Failure(val message: String) : ExpressCheckoutCallbacks()
}

sealed class PaymentData {
    data class OutageApps(val data: Any?) : PaymentData()
    data class SavedCards(val data: Any?) : PaymentData()
    data class PaymentMethods(val first: Any?, val second: Any?) : PaymentData()
    data class CardInfoData(val data: Any?) : PaymentData()
    data class UpiApps(val data: Any?) : PaymentData()
}
