/*
 * Starts phone auth with the state's number and country code, then replaces any running job with
 * one observing auth events; an exception instead sets the error text.
 */
package unnamed

suspend fun AdViewModel.continuePhoneAuth(
    loginState: OnBoardingScreenState
) {

    try {

        otplessRepository.authenticateWithPhone(
            loginState.phoneNumber,
            loginState.countryCode,
        )

        job?.cancel()

        job =
            suspendCall {

                    observePhoneAuthEvents()
                }

    } catch (e: Exception) {

        updateState {

            copy(
                error = ErrorText(e.message.orEmpty())
            )
        }
    }
}
