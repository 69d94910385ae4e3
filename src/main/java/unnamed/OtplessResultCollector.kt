package unnamed

import kotlinx.coroutines.flow.FlowCollector

import story.tv.drama.reels.feature.login.domain.model.OtpErrorType
import story.tv.drama.reels.feature.login.domain.model.OtplessResult

/**
 * Turns each OtplessResult into state updates and analytics. Every branch that reads state
 * requires it to be an OnBoardingScreenState, or the cast throws.
 */
class OtplessResultCollector(val viewModel: AdViewModel) : FlowCollector<OtplessResult> {
    override suspend fun emit(value: OtplessResult) {
        val result = value
        if (result == OtplessResult.SdkReady) {
            viewModel.updateState(StateUpdateLambda(9))
        } else if (result is OtplessResult.Initiated) {
            viewModel.updateState(DispatchFunction12(result, 19))
            // Auth types are compared as exact, case-sensitive strings.
            if (result.authType == "OTP") {
                viewModel.updateState(StateUpdateLambda(8))
                viewModel.trackEvent(
                    "otp_less_otp_send_success",
                    MessageFormatter.mapOfEntry("phone_number", (viewModel.state.value as OnBoardingScreenState).phoneNumber),
                    kotlin.collections.a.c(AnalyticsSdk.ALL)
                )
                // The previous job is cancelled before a new routine is started, so only one runs
                // at a time.
                viewModel.job?.cancel()
                viewModel.job = viewModel.suspendCall(ResendOtpRoutine(viewModel, null))
            } else if (result.authType == "GMAIL") {
                result.toString()
            }
        } else if (result is OtplessResult.AutoReadOtp) {
            viewModel.updateState(DispatchFunction12(result, 20))
            viewModel.trackEvent(
                "auto_otp_fetched_success",
                sdks = CollectionFactory.of(AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET)
            )
            viewModel.resendOtp(
                OtpParams(
                    countryCode = (viewModel.state.value as OnBoardingScreenState).countryCode,
                    contact = (viewModel.state.value as OnBoardingScreenState).phoneNumber,
                    otp = result.otp
                )
            )
        } else if (result is OtplessResult.Verified) {
            val contact = (viewModel.state.value as OnBoardingScreenState).phoneNumber
            val authType = (viewModel.state.value as OnBoardingScreenState).authType
            viewModel.trackEvent(
                "otp_less_otp_verify_success",
                MapFactory.of("phone_number" to contact, "method" to authType),
                kotlin.collections.a.c(AnalyticsSdk.ALL)
            )
            viewModel.suspendCall(VerifyTokenRoutine(viewModel, result, null))
        } else if (result is OtplessResult.Delivered) {
        } else if (result is OtplessResult.Fallback) {
        } else if (result is OtplessResult.Failure) {
            result.message
            // The error type comes only from these codes. Any other code gives NONE. The analytics
            // below match on the code separately, so a code can take part in both.
            val otpErrorType = when (result.code) {
                "7118", "7116" -> OtpErrorType.INVALID
                "7303" -> OtpErrorType.EXPIRED
                "7020", "7024", "7022", "7023" -> OtpErrorType.LIMIT_REACHED
                else -> OtpErrorType.NONE
            }
            // Codes not listed here send no analytics but still update the error state.
            when (result.code) {
                "TOKEN_GENERATION_FAILED" -> {
                    val contact = (viewModel.state.value as OnBoardingScreenState).phoneNumber
                    val code = result.code
                    viewModel.trackEvent(
                        "login_failed",
                        MapFactory.of("method" to "otp", "phone_number" to contact, "error_code" to code),
                        CollectionFactory.of(AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET)
                    )
                }
                "7038" -> {
                    viewModel.showToast("Google Sign-in cancelled", ThemeColors.primaryColor, ThemeColors.secondaryColor, PrimitiveKind.ShortKind)
                }
                "7112", "7118", "7116", "7115", "7303" -> {
                    viewModel.trackEvent(
                        "otp_less_otp_verify_failure",
                        MapFactory.of("phone_number" to (viewModel.state.value as OnBoardingScreenState).phoneNumber, "error_code" to result.code),
                        kotlin.collections.a.c(AnalyticsSdk.ALL)
                    )
                }
                "OTP_AUTO_READ_FAILED" -> {
                    viewModel.trackEvent(
                        "auto_otp_fetched_failure",
                        MessageFormatter.mapOfEntry("phone_number", (viewModel.state.value as OnBoardingScreenState).phoneNumber),
                        CollectionFactory.of(AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET)
                    )
                }
            }
            val error = if (otpErrorType == OtpErrorType.NONE) OtpErrorType.CLEAR else otpErrorType
            viewModel.updateState(SwitchedLambda(24, otpErrorType, result))
        } else if (result == OtplessResult.SdkInitFailed) {
            viewModel.updateState(ResetStateLambda(29))
            viewModel.trackEvent(
                "otp_less_sdk_init_failure",
                MapFactory.of("phone_number" to (viewModel.state.value as OnBoardingScreenState).phoneNumber, "otp_less_error_message" to "OTPLess SDK initialization failed"),
                kotlin.collections.a.c(AnalyticsSdk.ALL)
            )
        } else {
            // An unmatched result other than Unknown goes to noMatchingBranch and returns without
            // updating state.
            if (result != OtplessResult.Unknown) {
                Errors.noMatchingBranch()
                return
            }
            viewModel.updateState(StateUpdateLambda(7))
        }
    }
}
