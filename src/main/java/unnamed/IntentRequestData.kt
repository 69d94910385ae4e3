/*
 * Holds the fields of a login request and serializes them to a JSONObject, with a libphonenumber
 * check for the phone fields. toJson gives channelSource priority: when it is set, only channel,
 * type BUTTON and tid are written and every other field is ignored. Otherwise identifierType
 * decides which keys go in, and otp and tid are added whenever they are non-null.
 */
package unnamed

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import org.json.JSONObject

class IntentRequestData {
    var identifierType: IdentifierType? = null
    var mobile: String? = null
    var otp: String? = null
    var oauthProvider: ChannelType? = null
    var countryCode: String? = null
    var channelSource: OneTapRequestData? = null
    var transactionId: String? = null

    /**
     * Returns true if this request contains a valid phone number per libphonenumber.
     */
    fun isPhoneValid(): Boolean {
        // Missing or blank number or country code fails validation before libphonenumber is
        // consulted.
        if (mobile.isNullOrBlank() || countryCode.isNullOrBlank()) return false
        val pnu = PhoneNumberUtil.getInstance()
        return try {
            // A code such as "+91" is stripped to 91 and mapped to its region; a non-numeric code
            // throws NumberFormatException, which is caught below and reported as invalid.
            val region = pnu.getRegionCodeForCountryCode(
                countryCode?.removePrefix("+")?.toInt() ?: 91
            )
            val number = pnu.parse(mobile, region)
            pnu.isValidNumber(number)
        } catch (e: NumberParseException) {
            false
        } catch (e: NumberFormatException) {
            false
        }
    }

    fun toJson(): JSONObject {
        channelSource?.let {
            return JSONObject().apply {
                when (it.verifiedContact.channel) {
                    AuthChannel.PHONE -> put("channel", OtplessLoginManager.mobileInputName)
                    AuthChannel.EMAIL -> put("channel", OtplessLoginManager.emailInputName)
                    else -> {}
                }
                put("type", "BUTTON")
                // This path skips an empty tid, whereas the input path below writes any non-null
                // tid, including an empty one.
                if (!transactionId.isNullOrEmpty())
                    put("tid", transactionId)
            }
        }

        return JSONObject().apply {
            identifierType?.let { type ->
                when (type) {
                    IdentifierType.PHONE -> {
                        put("countryCode", countryCode)
                        // The mobile value joins the country code digits to the number, so "+91"
                        // and "9876543210" become "919876543210".
                        put("mobile", "${countryCode?.removePrefix("+")}$mobile")
                        put("identifierType", "MOBILE")
                        put("type", "INPUT")
                        put("channel", OtplessLoginManager.mobileInputName)
                    }

                    IdentifierType.EMAIL -> {
                        put("identifierType", "EMAIL")
                        put("type", "INPUT")
                        put("channel", OtplessLoginManager.emailInputName)
                    }

                    IdentifierType.OAUTH -> {
                        oauthProvider?.let { put("channel", it.value) }
                        put("type", "BUTTON")
                        put("value", "")
                        // WhatsApp and Truecaller are labelled MOBILE and every other provider
                        // EMAIL. A null provider writes no channel key but still gets EMAIL.
                        when (oauthProvider) {
                            ChannelType.WHATSAPP, ChannelType.TRUECALLER -> {
                                put("identifierType", "MOBILE")
                            }

                            else -> {
                                put("identifierType", "EMAIL")
                            }
                        }
                    }

                    else -> {}
                }
            }
            otp?.let { put("otp", it) }
            transactionId?.let { put("tid", it) }
        }
    }

    companion object
}
