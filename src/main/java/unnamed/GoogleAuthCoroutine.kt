/*
 * A suspending view-model extension that hands Google authentication to the repository.
 */
package unnamed

internal suspend fun AdViewModel.googleAuthCoroutine() {
    otplessRepository.authenticateWithGoogle()
}
