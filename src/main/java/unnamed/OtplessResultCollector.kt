/*
 * Collects sign-in SDK results and turns each one into onboarding state updates, analytics events
 * and follow-up calls on the view model. Several branches read the current OnBoardingScreenState
 * from viewModel.state.value by cast, so that value must hold that type when emit runs. Initiated,
 * auto-read and verified results advance the flow or start verification. Failures map their code
 * to an OtpErrorType stored in the verify-OTP state, and any unlisted result other than Unknown
 * throws.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import story.tv.drama.reels.feature.login.domain.model.OtpErrorType
import story.tv.drama.reels.feature.login.domain.model.OtplessResult

class OtplessResultCollector(val viewModel: AdViewModel) : FlowCollector<OtplessResult> {
    override suspend fun emit(value: OtplessResult) {
        val result = value
        if (result == OtplessResult.SdkReady) {
            viewModel.updateState { copy(isOtpLessInitialized = true) }
        } else if (result is OtplessResult.Initiated) {
            viewModel.updateState(DispatchFunction12(result, 19) as OnBoardingScreenState.() -> OnBoardingScreenState)
            if (result.authType == "OTP") {
                // Only the OTP auth type clears the loading flag and moves to page index 1; other
                // auth types leave both unchanged.
                viewModel.updateState { copy(isOtpLoading = false, pageIndex = 1) }
                viewModel.trackEvent(
                    "otp_less_otp_send_success",
                    mapOf("phone_number" to (viewModel.state.value as OnBoardingScreenState).phoneNumber),
                    listOf(AnalyticsSdk.ALL)
                )
                // The previous timer job is cancelled before a new one is stored, so the old job
                // is not left running alongside the new one.
                viewModel.otpTimerJob?.cancel()
                viewModel.otpTimerJob = viewModel.suspendCall { viewModel.runOtpTimer() }
            } else if (result.authType == "GMAIL") {
                result.toString()
            }
        } else if (result is OtplessResult.AutoReadOtp) {
            viewModel.updateState(DispatchFunction12(result, 20) as OnBoardingScreenState.() -> OnBoardingScreenState)
            viewModel.trackEvent(
                "auto_otp_fetched_success",
                sdks = listOf(AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET)
            )
            // The auto-read code is passed straight to resendOtp together with the country code
            // and phone number already held in state.
            viewModel.resendOtp(
                OnBoardingUiAction.ResendOtp(OtpParams(
                    countryCode = (viewModel.state.value as OnBoardingScreenState).countryCode,
                    contact = (viewModel.state.value as OnBoardingScreenState).phoneNumber,
                    otp = result.otp
                ))
            )
        } else if (result is OtplessResult.Verified) {
            val contact = (viewModel.state.value as OnBoardingScreenState).phoneNumber
            val authType = (viewModel.state.value as OnBoardingScreenState).authType
            viewModel.trackEvent(
                "otp_less_otp_verify_success",
                mapOf("phone_number" to contact, "method" to authType),
                listOf(AnalyticsSdk.ALL)
            )
            viewModel.suspendCall { viewModel.verifyOtplessToken(result) }
        } else if (result is OtplessResult.Delivered) {
        } else if (result is OtplessResult.Fallback) {
        } else if (result is OtplessResult.Failure) {
            result.message
            // Codes are mapped independently of the analytics switch below. For example, "7112" is
            // tracked as a verify failure but maps to NONE, while "7118" is both tracked and
            // INVALID.
            val otpErrorType = when (result.code) {
                "7118", "7116" -> OtpErrorType.INVALID
                "7303" -> OtpErrorType.EXPIRED
                "7020", "7024", "7022", "7023" -> OtpErrorType.LIMIT_REACHED
                else -> OtpErrorType.NONE
            }
            // Codes not matched here send no event; for example, "7303" is tracked but "7020" is
            // not.
            when (result.code) {
                "TOKEN_GENERATION_FAILED" -> {
                    val contact = (viewModel.state.value as OnBoardingScreenState).phoneNumber
                    val code = result.code
                    viewModel.trackEvent(
                        "login_failed",
                        mapOf("method" to "otp", "phone_number" to contact, "error_code" to code),
                        listOf(AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET)
                    )
                }
                "7038" -> {
                    viewModel.showToast("Google Sign-in cancelled", ToastColors.background, ToastColors.content, ToastDuration.SHORT)
                }
                "7112", "7118", "7116", "7115", "7303" -> {
                    viewModel.trackEvent(
                        "otp_less_otp_verify_failure",
                        mapOf("phone_number" to (viewModel.state.value as OnBoardingScreenState).phoneNumber, "error_code" to result.code),
                        listOf(AnalyticsSdk.ALL)
                    )
                }
                "OTP_AUTO_READ_FAILED" -> {
                    viewModel.trackEvent(
                        "auto_otp_fetched_failure",
                        mapOf("phone_number" to (viewModel.state.value as OnBoardingScreenState).phoneNumber),
                        listOf(AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET)
                    )
                }
            }
            // An unmapped code is stored as CLEAR, never NONE. The failure message is always
            // written to error, and loading stops.
            val error = if (otpErrorType == OtpErrorType.NONE) OtpErrorType.CLEAR else otpErrorType
            viewModel.updateState { copy(isOtpLoading = false, verifyOtpScreenState = verifyOtpScreenState.copy(errorType = error), error = ErrorText(result.message)) }
        } else if (result == OtplessResult.SdkInitFailed) {
            viewModel.updateState { copy(isOtpLessInitialized = false, isOtpLoading = false, error = ErrorText("SDK initialization failed")) }
            viewModel.trackEvent(
                "otp_less_sdk_init_failure",
                mapOf("phone_number" to (viewModel.state.value as OnBoardingScreenState).phoneNumber, "otp_less_error_message" to "OTPLess SDK initialization failed"),
                listOf(AnalyticsSdk.ALL)
            )
        } else {
            // Only Unknown is accepted here; any other unlisted result throws before state is
            // touched.
            if (result != OtplessResult.Unknown) {
                throw NoWhenBranchMatchedException()
                return
            }
            viewModel.updateState { copy(isOtpLoading = false) }
        }
    }
}
