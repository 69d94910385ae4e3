/*
 * Validates card entry input: card number, CVV and an MM/YY expiry, all through companion
 * functions that keep no state. Card numbers are reduced to digits, then checked for a leading
 * zero, the Luhn checksum and a digit count tied to the brand. Expiry text is split into a month
 * and a two-digit year. These are checked for month range, for not being before the current month,
 * and for being no more than 20 years ahead. Each date check reads Calendar on every call.
 */
package com.galdafen.model

import android.widget.EditText
import com.galdafen.utils.orDefault
import java.util.Calendar

class CardValidator {
    companion object {
        /**
         * Matches any non-digit, so replacing it leaves only digits.
         */
        private const val CARD_NUMBER_REGEX = "\\D"

        /**
         * The brand match ignores case. A null or unknown brand accepts 12 to 20 digits.
         */
        private fun cardLengthValidation(cardLength: Int, cardType: String?): Boolean {
            return when (cardType?.lowercase()) {
                null -> cardLength in 12..20
                "mastercard", "visa", "rupay" -> cardLength == 16
                "maestro" -> cardLength in 12..19
                "american express", "amex" -> cardLength == 15
                else -> cardLength in 12..20
            }
        }


        /**
         * With current two-digit year Y and month M, a later year always passes, year Y passes
         * only if the month is at least M, and earlier years fail.
         */
        private fun isValidExpiryDate(expiryMonth: Int, expiryYear: Int): Boolean {
            val currentYear = Calendar.getInstance().get(Calendar.YEAR) % 100
            // Calendar.MONTH counts from zero, so 1 is added to match months 1 to 12.
            val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1

            return if (expiryYear > currentYear) {
                true
            } else if (expiryYear == currentYear) {
                expiryMonth >= currentMonth
            } else {
                false
            }
        }

        private fun isValidMonth(month: Int) = month in 1..12

        private fun isValidYear(year: Int): Boolean {
            val currentYear = Calendar.getInstance().get(Calendar.YEAR) % 100
            return year in currentYear..(currentYear + 20)
        }

        fun extractMonthAndYear(expiry: String): Pair<Int?, Int?> {
            // Only five-character text with a slash is parsed, e.g. "07/29" gives (7, 29), while
            // "7/29" gives (null, null).
            if (expiry.length == 5 && expiry.contains("/")) {
                val parts = expiry.split("/")
                val month = parts[0].toIntOrNull()
                val year = parts[1].toIntOrNull()
                return Pair(month, year)
            }
            return Pair(null, null)
        }

        private fun isExpiryTooFarInFuture(year: Int): Boolean {
            val currentYear = Calendar.getInstance().get(Calendar.YEAR) % 100
            return year > currentYear + 20
        }

        /**
         * Requires a hyphen in the input, e.g. "xxxx-4242" gives "•••• 4242".
         */
        fun getEncryptedCardNumberUsingCardNumber(cardNumber: String): String {
            val lastFourUsingTheSeperater = cardNumber.split("-")
            return "•••• ${lastFourUsingTheSeperater[1]}"
        }

        fun isValidCardNumber(etCard: EditText, cardType: String?): Boolean {
            val cardNumber = etCard.text?.toString().orDefault().replace(" ", "")
            val onlyDigits = cardNumber.replace(Regex(CARD_NUMBER_REGEX), "")

            // The length check uses the space-stripped text, while the brand length check below
            // uses the digits only.
            if (cardNumber.length !in 13..20 || onlyDigits.isEmpty()) return false
            if (!onlyDigits.all { it.isDigit() }) return false
            if (onlyDigits.startsWith("0")) return false

            // Luhn checksum over the reversed digits
            val digitString = onlyDigits.reversed()
            val total = digitString.foldIndexed(0) { index, sum, char ->
                var digit = Character.getNumericValue(char)
                // Every second digit from the right is doubled, with 9 taken off results above 9,
                // e.g. 8 becomes 16 then 7.
                if (index % 2 == 1) {
                    digit *= 2
                    if (digit > 9) digit -= 9
                }
                sum + digit
            }

            // For example, 4242424242424242 sums to 80 and passes.
            val isMod10Valid = total % 10 == 0

            val cardLengthValid = cardLengthValidation(onlyDigits.length, cardType)

            return isMod10Valid && cardLengthValid
        }

        fun isValidCvv(etCvv: String?, cardType: String?): Boolean {
            val cvv = etCvv.orDefault()
            val lowerCardType = cardType?.lowercase()
            // Only amex or american express expects 4 digits; a null type expects 3.
            val expectedLength = if (lowerCardType == "amex" || lowerCardType == "american express") 4 else 3

            return cvv.length == expectedLength && cvv.all { it.isDigit() }
        }

        fun isValidExpiry(expiryEditText: EditText): Boolean {
            val expiryText = expiryEditText.text?.toString().orDefault()
            val (month, year) = extractMonthAndYear(expiryText)

            // The null checks come first, so the range checks get only parsed values.
            return month != null &&
                    year != null &&
                    isValidMonth(month) &&
                    isValidYear(year) && isValidExpiryDate(month, year) && !isExpiryTooFarInFuture(year)
        }

        /**
         * Runs the same checks as the EditText overload, on values that are already parsed.
         */
        fun isValidExpiry(month: Int?, year: Int?): Boolean {
            return month != null &&
                    year != null &&
                    isValidMonth(month) &&
                    isValidYear(year) && isValidExpiryDate(month, year) &&
                    !isExpiryTooFarInFuture(year)
        }
    }
}
