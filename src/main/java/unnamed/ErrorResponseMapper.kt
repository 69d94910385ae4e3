/*
 * Turns raw login SDK results into typed OtplessResponseDto values. mapResponse switches on the
 * ordinal of the result type and decodes the result's data text into a model with the shared json
 * instance. It then builds either a success object or an error from mapError, which picks a
 * readable message from the event type, status code and error code. A decoding exception becomes a
 * PARSE_ERROR response through parseError. Branches are keyed by ordinal numbers, so reordering
 * OtplessEventType changes which branch handles each result.
 */
package unnamed

import kotlinx.serialization.json.Json
import story.tv.drama.reels.feature.login.data.model.DeliveryStatusResponse
import story.tv.drama.reels.feature.login.data.model.FallbackResponse
import story.tv.drama.reels.feature.login.data.model.InitiateResponse
import story.tv.drama.reels.feature.login.data.model.OneTapData
import story.tv.drama.reels.feature.login.data.model.OtpAutoReadResponse
import story.tv.drama.reels.feature.login.data.model.OtplessResponseDto
import story.tv.drama.reels.feature.login.data.model.VerifyResponse

object ErrorResponseMapper {
    /**
     * Lenient parsing accepts loosely formatted JSON, and ignoreUnknownKeys lets responses carry
     * fields the models do not declare without failing decoding.
     */
    val json = Json { isLenient = true; ignoreUnknownKeys = true }

    private const val GENERIC_ERROR = "Something went wrong"

    /**
     * Builds an error response with a readable message for the given event type, status code and error code.
     */
    @JvmStatic
    fun mapError(type: OtplessEventType, statusCode: Int?, errorCode: String?): OtplessResponseDto.ErrorResponse {
        // Any combination of type, status and code that no branch names ends in GENERIC_ERROR, so
        // the message is never null.
        val message = when (type) {
            OtplessEventType.INITIATE -> when (statusCode) {
                // A 429 status picks among four rate-limit messages by error code; an unlisted
                // code, or a null one, gets the generic text.
                429 -> when (errorCode) {
                    "7020" -> "Authentication rate limit reached. Please try again after some time."
                    "7022" -> "It has exceeded the number of requests. Please wait until the limit resets."
                    "7023" -> "The IP has exceeded the number of requests. Please wait until the limit resets."
                    "7024" -> "The application has exceeded the number of requests. Please wait until the limit resets."
                    else -> GENERIC_ERROR
                }

                4000 -> "Please enter a valid phone number"

                // 500 and 401 share one rule: only error code 7025 gives the SMS country message,
                // so 401 with a null code gives the generic text.
                500, 401 -> if (errorCode == "7025") {
                    "SMS delivery to this country is not enabled. Contact support."
                } else {
                    GENERIC_ERROR
                }

                400 -> when (errorCode) {
                    "7102" -> "Invalid phone number."
                    "7103", "7104", "7105", "7121" -> "Invalid request parameters"
                    "7106" -> "Invalid phone number/email."
                    "7113" -> "Invalid expiry."
                    else -> GENERIC_ERROR
                }

                else -> GENERIC_ERROR
            }

            OtplessEventType.OTP_AUTO_READ ->
                if (errorCode == "OTP_AUTO_READ_FAILED") "Failed to read OTP automatically" else GENERIC_ERROR

            // Specific verify messages apply only to status 400; for example status 401 with code
            // 7118 still yields the generic message.
            OtplessEventType.VERIFY -> if (statusCode == 400) {
                when (errorCode) {
                    "7038" -> "Sign in cancelled"
                    "7102" -> "Invalid phone number."
                    "7106" -> "Invalid phone number/email."
                    "7112" -> "Empty OTP"
                    "7115" -> "OTP is already verified."
                    "7116" -> "OTP length is invalid. Only 4 or 6 digits are allowed."
                    "7118" -> "Incorrect OTP."
                    "7303" -> "OTP expired."
                    else -> GENERIC_ERROR
                }
            } else {
                GENERIC_ERROR
            }

            OtplessEventType.ONETAP ->
                if (errorCode == "TOKEN_GENERATION_FAILED") "Failed to generate authentication token" else GENERIC_ERROR

            else -> GENERIC_ERROR
        }
        // A null error code is reported as UNKNOWN, while the status code is passed through
        // unchanged, including null.
        return OtplessResponseDto.ErrorResponse(errorCode ?: "UNKNOWN", message, statusCode)
    }

    /**
     * Every decoding failure reports status 500 with code PARSE_ERROR, and the message carries the
     * whole raw data text and the exception message.
     */
    @JvmStatic
    fun parseError(raw: String, e: Exception): OtplessResponseDto.ErrorResponse =
        OtplessResponseDto.ErrorResponse(
            "PARSE_ERROR",
            "Failed to parse response: $raw with exception ${e.message}",
            500
        )

    /**
     * Maps API response to appropriate response type
     */
    @JvmStatic
    fun mapResponse(result: AuthResultFactory): OtplessResponseDto {
        val statusCode = result.statusCode
        val data = result.data
        // Branches follow the declaration order of OtplessEventType.
        return when (result.type.ordinal) {
            6 -> OtplessResponseDto.SdkReady(statusCode)

            // Only status 5003 produces SdkInitFailed. Any other status goes to mapError as
            // FAILED, which no branch of mapError names, so it yields the generic message with
            // code SDK_INIT_FAILURE.
            5 -> if (statusCode != 5003) {
                mapError(OtplessEventType.FAILED, statusCode, "SDK_INIT_FAILURE")
            } else {
                OtplessResponseDto.SdkInitFailed(statusCode)
            }

            0 -> try {
                val response = json.decodeFromString(InitiateResponse.serializer(), data.toString())
                // Success needs both status 200 and an authType of OTP or GMAIL. A 200 with any
                // other authType is sent to mapError and gets the generic message.
                if (statusCode == 200 && (response.authType == "OTP" || response.authType == "GMAIL")) {
                    OtplessResponseDto.InitiateSuccess(response.authType.toString(), response.deliveryChannel, statusCode)
                } else {
                    mapError(OtplessEventType.INITIATE, statusCode, response.errorCode)
                }
            } catch (e: Exception) {
                parseError(data.toString(), e)
            }

            3 -> try {
                val otp = json.decodeFromString(OtpAutoReadResponse.serializer(), data.toString()).otp
                // A response that decodes but has no otp is reported with the fixed code
                // OTP_AUTO_READ_FAILED rather than as a parse error.
                if (otp != null) {
                    OtplessResponseDto.OtpAutoRead(otp, statusCode)
                } else {
                    mapError(OtplessEventType.OTP_AUTO_READ, statusCode, "OTP_AUTO_READ_FAILED")
                }
            } catch (e: Exception) {
                parseError(data.toString(), e)
            }

            1 -> try {
                // The decoded VerifyResponse is used only for its error code. On success the whole
                // data text is returned as a JsonElement instead.
                val response = json.decodeFromString(VerifyResponse.serializer(), data.toString())
                if (statusCode == 200) {
                    OtplessResponseDto.GenericResponse(json.parseToJsonElement(data.toString()), statusCode)
                } else {
                    mapError(OtplessEventType.VERIFY, statusCode, response.errorCode)
                }
            } catch (e: Exception) {
                parseError(data.toString(), e)
            }

            7 -> try {
                val response = json.decodeFromString(DeliveryStatusResponse.serializer(), data.toString())
                OtplessResponseDto.DeliveryStatus(
                    response.authType.toString(),
                    response.deliveryChannel.toString(),
                    statusCode
                )
            } catch (e: Exception) {
                parseError(data.toString(), e)
            }

            4 -> try {
                val response = json.decodeFromString(FallbackResponse.serializer(), data.toString())
                OtplessResponseDto.FallbackTriggered(response.deliveryChannel.toString(), statusCode)
            } catch (e: Exception) {
                parseError(data.toString(), e)
            }

            2 -> try {
                val oneTapData = json.decodeFromString(OneTapData.serializer(), data.toString())
                val token = oneTapData.data?.token
                val userId = oneTapData.data?.userId
                // A blank token is treated like a missing one, while userId may be null in a
                // successful result.
                if (token != null && !token.isBlank()) {
                    OtplessResponseDto.VerificationSuccess(token, userId, statusCode)
                } else {
                    mapError(OtplessEventType.ONETAP, statusCode, "TOKEN_GENERATION_FAILED")
                }
            } catch (e: Exception) {
                parseError(data.toString(), e)
            }

            else -> OtplessResponseDto.GenericResponse(json.parseToJsonElement(data.toString()), statusCode)
        }
    }
}
