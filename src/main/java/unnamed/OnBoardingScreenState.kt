package unnamed

import story.tv.drama.reels.feature.login.domain.model.OtpErrorType

/** The OTP field of the login screen: what was typed or read from the SMS, and whether it was read automatically. */
data class OtpInput(val value: String = "", val isAutoFilled: Boolean = false) {
    val text: String get() = value
}

/** The OTP step of the login screen. */
data class VerifyOtpScreenState(
    val otp: String = "",
    val timerSeconds: Int = 0,
    val isOtpComplete: Boolean = false,
    val isVerifyEnabled: Boolean = false,
    val errorType: OtpErrorType = OtpErrorType.NONE,
)

/** A message the login screen shows for a failed step. */
data class ErrorText(val message: String)

/** State of the onboarding/login screen as its screens and handlers read it. */
data class OnBoardingScreenState(
    val countryCode: String = "+91",
    val phoneNumber: String = "",
    val authType: String = "",
    val otpInput: OtpInput = OtpInput(),
    val pageIndex: Int = 0,
    val verifyOtpScreenState: VerifyOtpScreenState = VerifyOtpScreenState(),
    val error: ErrorText? = null,
)

/** What the login screen sends to its view model. */
sealed interface OnboardingActions

/** Submits the OTP typed for the phone number. */
data class SubmitOtpAction(val countryCode: String, val phoneNumber: String, val otp: String) : OnboardingActions
