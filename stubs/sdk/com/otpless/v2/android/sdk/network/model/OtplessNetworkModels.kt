// Stand-in for the OTPless headless sign-in SDK's network models (no registry serves the SDK): called members only.
package com.otpless.v2.android.sdk.network.model

class Channel(val name: String? = null, val type: String? = null, val otpLength: Int? = null)

class ChannelConfig(val identifierType: String? = null, val channel: List<Channel>? = null)

class MerchantConfigResponse(val channelConfig: List<ChannelConfig>? = null, val isMFAEnabled: Boolean? = null, val merchant: Merchant? = null)

class Merchant(val config: MerchantConfig? = null)

class MerchantConfig(val isSilentAuthEnabled: Boolean? = null)

class StateResponse(val state: String? = null)

/** The SDK's polling timer: its timeout and interval in milliseconds. */
class TimerSettings(val timeout: Long? = null, val interval: Long? = null)

/** The silent-auth status answer: the auth detail, a one-tap payload and the channel ("quantum leap") data. */
class AuthStatusResponse(val authDetail: AuthDetail? = null, val oneTap: OneTapPayload? = null, val quantumLeap: QuantumLeap? = null)

/** The auth status: SUCCESS, FAILED or PENDING. */
class AuthDetail(val status: String? = null)

/** A one-tap payload as the SDK's JSON response. */
class OneTapPayload(private val payload: org.json.JSONObject = org.json.JSONObject()) {
    fun toJson(): org.json.JSONObject = payload
}

/** The channel data of a status or intent answer: token, ids, channel, delivery mode, intent URL and polling timer. */
class QuantumLeap(
    val channelAuthToken: String? = null,
    val asId: String? = null,
    val uid: String? = null,
    val channel: String = "",
    val communicationMode: String? = null,
    val intent: String? = null,
    val pollingRequired: Boolean = false,
    val timerSettings: TimerSettings? = null,
)

/** The intent answer: its channel data and, for a returning user, a one-tap payload. */
class IntentResponse(val quantumLeap: QuantumLeap = QuantumLeap(), val oneTap: OneTapPayload? = null)

/** The intent request body the SDK posts. */
class PostIntentRequestBody(
    val channel: String,
    val email: String?,
    val hasWhatsapp: String,
    val identifierType: String,
    val appInfo: String,
    val mobile: String?,
    val countryCode: String?,
    val isHaveSim: Boolean,
    val simCount: Boolean,
    val type: String,
    val otp: List<String>?,
    val value: String,
    val hasNoValue: Boolean,
    val requestId: String?,
    val otpLength: String?,
    val deliveryChannel: String?,
    val expiry: String?,
    val tidBody: String?,
    val assid: String,
    val fetchNetworkInfo: Boolean,
    val timeToFetchIpInfo: Boolean,
) {
    var webAuthnFallback: Boolean = false
}

/** The one-tap dialog's texts: its first and second titles and the consent line. */
class TermsAndConditions(val firstTitle: String? = null, val secondTitle: String? = null, val consentText: String? = null) : android.os.Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(firstTitle)
        dest.writeString(secondTitle)
        dest.writeString(consentText)
    }

    companion object CREATOR : android.os.Parcelable.Creator<TermsAndConditions> {
        override fun createFromParcel(source: android.os.Parcel): TermsAndConditions =
            TermsAndConditions(source.readString(), source.readString(), source.readString())

        override fun newArray(size: Int): Array<TermsAndConditions?> = arrayOfNulls(size)
    }
}
