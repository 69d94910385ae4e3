package unnamed

/** An event of the login screen's OTP step (resend click, OTP typed): an action of the onboarding screen. */
typealias OtpScreenEvent = OnBoardingUiAction

typealias OtpAction = OtpScreenEvent

/** The OTPless SDK's debug logger; R8 left only reads of its instance. */
object ErrorReporter2

/** Collects the sign-in SDK's results of the phone flow into the onboarding model. */
internal suspend fun AdViewModel.observePhoneAuthEvents() = otplessRepository.results.collect(OtplessResultCollector(this))
