/*
 * Pushes connectivity changes into HomeParentViewModel state: a connection refreshes home content,
 * an offline start is reported at once, and a later drop is reported only if still offline after
 * three seconds.
 */
package unnamed

import kotlinx.coroutines.delay

import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel

class HomeConnectivityCheck(
    private val viewModel: HomeParentViewModel
) {

    suspend fun run(isConnected: Boolean) {
        viewModel.updateState(BooleanStateUpdate(isConnected, 2))

        when {
            // Checked before the connected case, so an offline start skips the delay and leaves
            // disconnectedTime untouched.
            viewModel.isInitialLoad && !isConnected -> {
                viewModel.updateState(ConnectivityStateUpdate(1))
                return
            }
            isConnected -> {
                viewModel.updateState(ConnectivityStateUpdate(3))
                viewModel.isInitialLoad = false
                viewModel.disconnectedTime = 0L
                viewModel.refreshHomeScreenContent()
                return
            }
            else -> {
                viewModel.disconnectedTime = System.currentTimeMillis()

                // Only report the disconnection if it persists
                delay(3000)

                // Re-reads live connectivity instead of the isConnected argument, which may be
                // stale after the delay.
                if (!viewModel.konnectivity.isConnected()) {
                    viewModel.updateState(ConnectivityStateUpdate(2))
                }
            }
        }
    }
}
