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
    val loadingState: OnBoardingLoadingState = OnBoardingLoadingState(),
    val googleSignInVariant: Int = 0,
    val languageOverlayVariant: Int = 0,
    val isNewUser: Boolean = false,
    /** What the model last did for the screen (see AdViewModel); mEventId for the trial check and Truecaller reset. */
    val eventId: Int = -1,
    val mEventId: Int = -1,
    val phoneNumberVerifyButtonState: PhoneNumberVerifyButtonState = PhoneNumberVerifyButtonState(),
    val isOtpLessInitialized: Boolean = false,
    val isOtpLoading: Boolean = false,
    val shouldTriggerWhatsappRequestOtp: Boolean = false,
    val selectedLanguageId: Long? = null,
    val languageSelectionState: LanguageSelectionState = LanguageSelectionState(),
    val name: String = "",
    val email: String = "",
)

/** The phone step's number and whether its button is active. */
data class PhoneNumberVerifyButtonState(val phoneNumber: String = "", val isActive: Boolean = false)

/** Whether the login screen shows its loader. */
data class OnBoardingLoadingState(val isLoading: Boolean = false)

/** What the login screen sends to its view model. */
sealed interface OnboardingActions

/** Submits the OTP typed for the phone number. */
data class SubmitOtpAction(val countryCode: String, val phoneNumber: String, val otp: String) : OnboardingActions
