/*
 * Checks ErrorResponseMapper.mapResponse on results built by AuthResultFactory from an event type,
 * a JSON body and a status code. map() wraps that construction so each case fits one call. The
 * tests use org.json's JSONObject, which the Robolectric runner supplies.
 */
package unnamed

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.feature.login.data.model.OtplessResponseDto

@RunWith(RobolectricTestRunner::class)
class ErrorResponseMapperTest {
    private fun map(type: OtplessEventType, json: String, status: Int) =
        ErrorResponseMapper.mapResponse(AuthResultFactory(type, JSONObject(json), status))

    @Test
    fun otpInitiateSucceedsOnlyWithStatus200AndOtpAuth() {
        // Fields outside the expected ones, such as "extra", do not affect the result.
        assertEquals(
            OtplessResponseDto.InitiateSuccess("OTP", "WHATSAPP", 200),
            map(OtplessEventType.INITIATE, """{"authType":"OTP","deliveryChannel":"WHATSAPP","extra":1}""", 200),
        )
        // A 429 with an error code gives an ErrorResponse that carries that code and a fixed
        // message.
        val limited = map(OtplessEventType.INITIATE, """{"errorCode":"7020"}""", 429) as OtplessResponseDto.ErrorResponse
        assertEquals("7020", limited.errorCode)
        assertEquals("Authentication rate limit reached. Please try again after some time.", limited.errorMessage)
    }

    @Test
    fun verifyErrorsAndOneTapTokens() {
        // A VERIFY failure with status 400 maps to ErrorResponse with its own message.
        val wrongOtp = map(OtplessEventType.VERIFY, """{"errorCode":"7118"}""", 400) as OtplessResponseDto.ErrorResponse
        assertEquals("Incorrect OTP.", wrongOtp.errorMessage)
        assertEquals(
            OtplessResponseDto.VerificationSuccess("tkn", null, 200),
            map(OtplessEventType.ONETAP, """{"data":{"token":"tkn"}}""", 200),
        )
        // A token made only of whitespace counts as missing and maps to an error.
        val blank = map(OtplessEventType.ONETAP, """{"data":{"token":" "}}""", 200) as OtplessResponseDto.ErrorResponse
        assertEquals("TOKEN_GENERATION_FAILED", blank.errorCode)
        // FAILED keeps the status code inside SdkInitFailed even with an empty body.
        assertEquals(OtplessResponseDto.SdkInitFailed(5003), map(OtplessEventType.FAILED, "{}", 5003))
    }
}
