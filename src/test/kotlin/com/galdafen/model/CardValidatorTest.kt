/*
 * Checks card validation for the Luhn checksum, brand length, CVV length by card type, expiry
 * against today's month, and masking. It runs under Robolectric because isValidCardNumber reads an
 * EditText.
 */
package com.galdafen.model

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CardValidatorTest {
    private fun field(text: String) = EditText(ApplicationProvider.getApplicationContext()).apply { setText(text) }

    @Test
    fun cardNumberPassesLuhnAndBrandLength() {
        // The spaced number passes, so spaces are dropped. Luhn on 4111111111111111: eight
        // undoubled 1s give 8, seven doubled 1s give 14, and the leading 4 doubled gives 8, for a
        // total of 30, which is divisible by 10.
        assertTrue(CardValidator.isValidCardNumber(field("4111 1111 1111 1111"), "visa"))
        assertTrue(CardValidator.isValidCardNumber(field("378282246310005"), "amex"))
        assertTrue(CardValidator.isValidCardNumber(field("4111111111111111"), null))
        assertTrue(CardValidator.isValidCardNumber(field("6799990100000000019"), "maestro"))
    }

    @Test
    fun cardNumberRejectsBadChecksumLengthAndLeadingZero() {
        // The last digit becomes 2, which raises the total to 31, so the checksum fails.
        assertFalse(CardValidator.isValidCardNumber(field("4111 1111 1111 1112"), "visa"))
        // This number passes Luhn and is valid as amex, so only the visa length rule rejects it.
        assertFalse(CardValidator.isValidCardNumber(field("378282246310005"), "visa"))
        // All zeros give a Luhn total of 0 and still fail, so the leading zero is what rejects it.
        assertFalse(CardValidator.isValidCardNumber(field("0000000000000000"), null))
        assertFalse(CardValidator.isValidCardNumber(field("4111"), null))
        assertFalse(CardValidator.isValidCardNumber(field(""), null))
    }

    @Test
    fun cvvLengthFollowsCardType() {
        assertTrue(CardValidator.isValidCvv("123", "visa"))
        assertTrue(CardValidator.isValidCvv("1234", "American Express"))
        assertFalse(CardValidator.isValidCvv("1234", null))
        assertFalse(CardValidator.isValidCvv("12", "visa"))
        assertFalse(CardValidator.isValidCvv(null, "American Express"))
    }

    @Test
    fun expiryAcceptsThisMonthAndRejectsPastOrBadMonth() {
        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR) % 100
        // Calendar months start at 0, hence the +1; the year is cut to two digits with % 100.
        val month = now.get(Calendar.MONTH) + 1
        assertTrue(CardValidator.isValidExpiry(month, year))
        assertTrue(CardValidator.isValidExpiry(month, year + 1))
        assertFalse(CardValidator.isValidExpiry(month, year - 1))
        assertFalse(CardValidator.isValidExpiry(13, year + 1))
        assertFalse(CardValidator.isValidExpiry(null, year + 1))
    }

    @Test
    fun maskedNumberShowsThePartAfterTheHyphen() {
        // Everything up to the hyphen is replaced with four dots, so "411111-1111" gives "••••
        // 1111".
        assertTrue(CardValidator.getEncryptedCardNumberUsingCardNumber("411111-1111") == "•••• 1111")
    }
}
