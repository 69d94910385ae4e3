/*
 * Suspends while collecting viewModel.sideEffect into a SideEffectCollector wrapping the
 * navigator.
 */
package unnamed

class SideEffectObserver(
    private val viewModel: ContentViewModel2,
    private val handler: ScreenNavigator
) {
    suspend fun run() {
        viewModel.sideEffect.collect(SideEffectCollector(handler))
    }
}
