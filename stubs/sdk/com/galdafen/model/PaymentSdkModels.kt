// Stand-in for model types of the payment gateway SDK that are not served by any registry.
package com.galdafen.model

import kotlinx.serialization.Serializable

interface PaymentMethodClonable<T> {
    fun checkIfEqual(other: T): Boolean
    fun clonePaymentMethodType(): T
    fun getIdentifier(): String
}

enum class PaymentCardType { UNKNOWN }

@Serializable
class OfferDetails
