/*
 * Hands the request's timer settings, or null when there is no config, to the view model's timer.
 */
package unnamed

class TimerSettingsLoader(
    private val viewModel: AuthViewModel,
    private val request: AuthRequest,
) {
    suspend fun load() {
        viewModel.timer().applySettings(
            request.config?.timerSettings
        )
    }
}
