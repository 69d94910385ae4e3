/*
 * Checks IntentRequestData's phone validation and its JSON form: a helper builds a PHONE-type
 * request, then isPhoneValid is asserted over good and bad inputs, and toJson over one complete
 * request.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntentRequestDataTest {
    /**
     * Builds a PHONE-type request from the given number and country code; either may be null,
     * which lets the tests cover missing input.
     */
    private fun phone(mobile: String?, countryCode: String?) = IntentRequestData().apply {
        identifierType = IdentifierType.PHONE
        this.mobile = mobile
        this.countryCode = countryCode
    }

    @Test
    fun phoneIsValidOnlyForARealNumberOfTheCountry() {
        assertTrue(phone("9876543210", "+91").isPhoneValid())
        assertTrue(phone("9876543210", "91").isPhoneValid())
        assertFalse(phone("98765", "+91").isPhoneValid())
        assertFalse(phone("", "+91").isPhoneValid())
        assertFalse(phone("9876543210", null).isPhoneValid())
        // Same number as the passing cases, but a country code with a non-digit character fails.
        assertFalse(phone("9876543210", "+9a").isPhoneValid())
    }

    @Test
    fun phoneRequestSendsCountryDigitsBeforeTheNumber() {
        val json = phone("9876543210", "+91").apply { otp = "1234" }.toJson()
        // The country digits come first without the plus, so +91 and 9876543210 give 919876543210.
        // The identifier type is sent as MOBILE, not PHONE.
        assertEquals("919876543210", json.getString("mobile"))
        assertEquals("MOBILE", json.getString("identifierType"))
        assertEquals("INPUT", json.getString("type"))
        assertEquals("1234", json.getString("otp"))
    }
}
