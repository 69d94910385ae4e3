/*
 * Models payment options (UPI apps, custom UPI IDs, saved cards, wallets and net banking) as
 * serializable subtypes of one sealed type. Each subtype carries mutable selected and lowSuccess
 * flags and overrides three operations. checkIfEqual matches two entries by one identifying field
 * and ignores the flags. clonePaymentMethodType builds a fresh instance that copies every field,
 * and getIdentifier builds a string key from a class name plus that same field. SavedCardsResponse
 * wraps a list of saved cards for decoding.
 */
package com.galdafen.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class PaymentMethodType : PaymentMethodClonable<PaymentMethodType> {
    /**
     * Every subtype overrides these flags as constructor properties that default to false, so they
     * are serialized with the entry.
     */
    abstract var selected: Boolean
    abstract var lowSuccess: Boolean

    /**
     * As a data class, its generated equals also compares selected and lowSuccess. Two UpiApp
     * values with the same packageName but different selected are not ==, yet checkIfEqual returns
     * true for them.
     */
    @Serializable
    data class UpiApp(
        val appName: String,
        val packageName: String,
        val supportsMandate: Boolean,
        val supportsPay: Boolean,
        override var selected: Boolean = false,
        override var lowSuccess: Boolean = false
    ) : PaymentMethodType() {
        override fun checkIfEqual(other: PaymentMethodType): Boolean {
            return other is UpiApp && other.packageName == packageName
        }

        /**
         * Builds a new object rather than returning this, so changing selected or lowSuccess on
         * the copy leaves the original unchanged.
         */
        override fun clonePaymentMethodType(): PaymentMethodType {
            return UpiApp(
                appName = appName,
                packageName = packageName,
                supportsMandate = supportsMandate,
                supportsPay = supportsPay,
                selected = selected,
                lowSuccess = lowSuccess
            )
        }

        override fun getIdentifier(): String {
            // The nested class name prefixes the key so keys from different subtypes stay apart.
            // For example, a Wallet named "abc" gives
            // "com.galdafen.model.PaymentMethodType$Walletabc".
            return "${UpiApp::class.java.name}$packageName"
        }
    }

    /**
     * A plain class rather than a data class, so == compares references, and checkIfEqual is the
     * way to match two entries by upiId.
     */
    @Serializable
    class CustomUpiId(
        val upiId: String,
        override var selected: Boolean = false,
        override var lowSuccess: Boolean = false
    ) : PaymentMethodType() {
        override fun checkIfEqual(other: PaymentMethodType): Boolean {
            return other is CustomUpiId && other.upiId == upiId
        }

        override fun clonePaymentMethodType(): PaymentMethodType {
            return CustomUpiId(
                upiId = upiId,
                selected = selected,
                lowSuccess = lowSuccess
            )
        }

        override fun getIdentifier(): String {
            return "${UpiApp::class.java.name}$upiId"
        }
    }


    /**
     * Every property has a default, so decoding accepts input that leaves any of them out.
     * bankCode is read and written under the key dortarixBankCode rather than its property name.
     */
    @Serializable
    class SavedCard(
        val cardFingerprint: String = "",
        val cardNumber: String = "",
        val cardBrand: String = "",
        val cardIssuer: String = "",
        val cardToken: String = "",
        val paymentCardType: PaymentCardType = PaymentCardType.UNKNOWN,
        var cardSecurityCode: String = "",

        @SerialName("dortarixBankCode")
        val bankCode: String = "",
        val cardExpMonth: String = "",
        val cardExpYear: String = "",
        override var selected: Boolean = false,
        override var lowSuccess: Boolean = false,
    ) : PaymentMethodType() {
        /**
         * Only cardNumber is compared, so two cards with the same number but a different token,
         * expiry or security code still match.
         */
        override fun checkIfEqual(other: PaymentMethodType): Boolean {
            return other is SavedCard && other.cardNumber == cardNumber
        }

        override fun clonePaymentMethodType(): PaymentMethodType {
            return SavedCard(
                cardFingerprint = cardFingerprint,
                cardNumber = cardNumber,
                cardBrand = cardBrand,
                cardIssuer = cardIssuer,
                cardToken = cardToken,
                paymentCardType = paymentCardType,
                cardSecurityCode = cardSecurityCode,
                bankCode = bankCode,
                cardExpMonth = cardExpMonth,
                cardExpYear = cardExpYear,
                selected = selected,
                lowSuccess = lowSuccess
            )
        }

        override fun getIdentifier(): String {
            return "${SavedCard::class.java.name}$cardNumber"
        }
    }


    @Serializable
    data class Wallet(
        val walletName: String,
        override var selected: Boolean = false,
        override var lowSuccess: Boolean = false
    ) : PaymentMethodType() {
        override fun checkIfEqual(other: PaymentMethodType): Boolean {
            return other is Wallet && other.walletName == walletName
        }

        override fun clonePaymentMethodType(): PaymentMethodType {
            return Wallet(
                walletName = walletName,
                selected = selected,
                lowSuccess = lowSuccess
            )
        }

        override fun getIdentifier(): String {
            return "${Wallet::class.java.name}$walletName"
        }
    }

    
    @Serializable
    data class NetBanking(
        val paymentMethod: String,
        val bankName: String,
        override var selected: Boolean = false,
        override var lowSuccess: Boolean = false
    ) : PaymentMethodType() {
        /**
         * bankName is not compared, so two entries with the same paymentMethod match whatever
         * their bank names are.
         */
        override fun checkIfEqual(other: PaymentMethodType): Boolean {
            return other is NetBanking && other.paymentMethod == paymentMethod
        }

        override fun clonePaymentMethodType(): PaymentMethodType {
            return NetBanking(
                paymentMethod = paymentMethod,
                bankName = bankName,
                selected = selected,
                lowSuccess = lowSuccess
            )
        }

        override fun getIdentifier(): String {
            return "${NetBanking::class.java.name}$paymentMethod"
        }
    }

    /**
     * Nested in the sealed class but not a subtype of it. When the cards key is missing, decoding
     * gives an empty list.
     */
    @Serializable
    data class SavedCardsResponse(
        val cards: List<PaymentMethodType.SavedCard> = emptyList()
    )

}
