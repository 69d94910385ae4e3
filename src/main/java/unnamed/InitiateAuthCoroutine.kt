/*
 * Starts a headless login after checking shared SDK state and the request. It resets the auth
 * state and routes view-model results to onResult. It stops with one error event when state or
 * merchant config is missing, when MFA is on, or when the request fails validation. Otherwise it
 * picks the OTP length from the merchant's channel configs and calls startAuth with the onEvent
 * and onToken callbacks. No early exit reaches startAuth.
 */
package unnamed

import com.otpless.v2.android.sdk.network.model.Channel
import com.otpless.v2.android.sdk.network.model.ChannelConfig
import org.json.JSONObject

// Validates the request against the merchant config and starts headless authentication
internal class InitiateAuthCoroutine(
    private val viewModel: AuthViewModel,
    private val onResult: (AutoFlowEvent) -> Unit,
    private val request: IntentRequestData,
    private val onEvent: (TokenBundle) -> Unit,
    private val onToken: (String) -> Unit
) {

    suspend fun invoke() {
        // The reset comes before any check, so even an early error leaves the view model in
        // NoAuth.
        viewModel.authState = OnetapAuthState.NoAuth
        // This is assigned before any sendEvent call below, so the callback is in place on every
        // path.
        viewModel.onResult = { response ->
            onResult(response)
        }
        val merchantConfig = OtplessLoginManager.merchantConfig
        if (OtplessLoginManager.state.isBlank() || merchantConfig == null) {
            viewModel.sendEvent(AutoFlowEvent.DEFAULT_ERROR)
        } else if (merchantConfig.isMFAEnabled == true) {
            viewModel.sendEvent(
                AutoFlowEvent(
                    AutoFlowAction.INITIATE,
                    JsonMapFactory.create(
                        "4001",
                        "OTPless headless SDK doesn't support 2FA as of now."
                    ),
                    4001
                )
            )
        } else {
            //validating parameters
            if (request.otp == null || !request.isPhoneValid() || OtplessLoginManager.appName.isEmpty() || OtplessLoginManager.uid.isNullOrEmpty() || OtplessLoginManager.getSdkConfig().sessions.isEmpty() || OtplessLoginManager.getSdkConfig().sessions.first().token == null) {
                // This block runs only when at least one prerequisite fails, such as a null otp or
                // a first session without a token; when all hold, the field checks are skipped.
                val channelType = request.oauthProvider
                if (!request.isPhoneValid() && channelType == null) {
                    viewModel.sendEvent(
                        AutoFlowEvent(
                            AutoFlowAction.INITIATE,
                            JsonMapFactory.create(
                                "4000",
                                "The request values are incorrect, see details."
                            ).apply {
                                put("details", JSONObject().apply {
                                    // Here channelType is null and the phone is invalid, so the
                                    // phone message is added only when both mobile and countryCode
                                    // are non-null; otherwise details stays an empty object.
                                    if (((request.mobile != null && request.countryCode != null) || channelType == ChannelType.TRUECALLER || channelType == ChannelType.WHATSAPP) && !request.isPhoneValid()) {
                                        put("phone", "Please enter a valid phone number")
                                    }
                                })
                            },
                            4000
                        )
                    )
                    return
                }
                // Each identifier type checks its own input name through AuthViewModel.check and
                // returns with a missing-field event on failure; any other type falls through.
                when (request.identifierType) {
                    IdentifierType.EMAIL -> {
                        if (!AuthViewModel.check(OtplessLoginManager.emailInputName, false)) {
                            viewModel.sendEvent(AutoFlowEvent.missingField("email"))
                            return
                        }
                    }

                    IdentifierType.PHONE -> {
                        if (!AuthViewModel.check(OtplessLoginManager.mobileInputName, true)) {
                            viewModel.sendEvent(AutoFlowEvent.missingField("phone"))
                            return
                        }
                    }

                    // The provider's value is checked, an empty string when there is no provider,
                    // and the flag is true only for WhatsApp or Truecaller.
                    IdentifierType.OAUTH -> {
                        if (!AuthViewModel.check(
                                channelType?.value.orEmpty(),
                                channelType == ChannelType.WHATSAPP || channelType == ChannelType.TRUECALLER
                            )
                        ) {
                            viewModel.sendEvent(AutoFlowEvent.missingField(channelType?.name.orEmpty()))
                            return
                        }
                    }

                    else -> {}
                }
            }

            //set the length of otp based on parameters provided
            val requestedOtpLength: String? = null
            if (requestedOtpLength == "4" || requestedOtpLength == "6") {
                viewModel.otpLength = when (requestedOtpLength) {
                    "4" -> 4
                    "6" -> 6
                    else -> -1
                }
            } else {
                // PHONE maps to the MOBILE identifier and EMAIL to EMAIL; any other type gives
                // NONE and an OTP length of -1.
                val channelConfigs = OtplessLoginManager.merchantConfig?.channelConfig
                val identifier = when (request.identifierType) {
                    IdentifierType.PHONE -> "MOBILE"
                    IdentifierType.EMAIL -> "EMAIL"
                    else -> "NONE"
                }
                if (identifier == "NONE") {
                    viewModel.otpLength = -1
                } else {
                    // the last matching OTP or OTP_LINK channel decides the length, -1 if it has none
                    for (config: ChannelConfig in channelConfigs ?: emptyList()) {
                        // Identifier type and channel name are compared upper-cased, so a config
                        // of "mobile" matches MOBILE; if no OTP channel matches, otpLength keeps
                        // its previous value.
                        if (config.identifierType?.uppercase() == identifier) {
                            for (channel: Channel in config.channel ?: emptyList()) {
                                val channelName = channel.name?.uppercase()
                                if (channelName == "OTP" || channelName == "OTP_LINK") {
                                    viewModel.otpLength = channel.otpLength ?: -1
                                }
                            }
                        }
                    }
                }
            }
            //start headless auth process
            viewModel.startAuth(request, null, onEvent, onToken)
        }
    }
}
