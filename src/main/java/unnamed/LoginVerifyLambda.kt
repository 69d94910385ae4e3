/*
 * Reacts to a login verification result: a non-null success response is tracked and passed to the
 * view model's onLoginSuccess, while a failure shows a generic toast, tracks login_failed to three
 * analytics targets and resets parts of state.
 */
package unnamed

import story.tv.drama.reels.feature.login.domain.model.LoginResponse

// Handles the result of the backend OTP verification
internal class LoginVerifyLambda(private val viewModel: AdViewModel) {
    suspend operator fun invoke(result: Result<LoginResponse?>) {
        result.onSuccess { response ->
            if (response != null) {
                val phoneNumber = viewModel.state.value.phoneNumber
                val authType = viewModel.state.value.authType
                viewModel.trackEvent(
                    "otp_less_otp_verify_backend_success", mapOf(
                        "phone_number" to phoneNumber,
                        "method" to authType
                    ), listOf(AnalyticsSdk.ALL)
                )
                viewModel.onLoginSuccess(response, viewModel.state.value.authType)
            }
        }.onFailure { e ->
            val message = e.message
            viewModel.showToast(
                message = "Something went wrong",
                textColor = ToastColors.content,
                backgroundColor = ToastColors.background,
                duration = ToastDuration.SHORT
            )
            val authType = viewModel.state.value.authType
            viewModel.trackEvent(
                "login_failed", mapOf(
                    "method" to authType,
                    "phone_number" to viewModel.state.value.phoneNumber
                ), listOf(AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET)
            )
            // Clears the OTP loading flag and the WhatsApp OTP trigger, and empties name and
            // email.
            viewModel.updateState { copy(isOtpLoading = false, shouldTriggerWhatsappRequestOtp = false, name = "", email = "") }
        }
    }
}
