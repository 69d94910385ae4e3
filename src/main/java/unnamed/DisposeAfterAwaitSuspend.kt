package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle

class DisposeAfterAwaitSuspend(
    private val action: ChannelSender2,
    private val target: LayerDrawer,
    private val handle: DisposableHandle?
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        // The handle is disposed only after send returns; if send throws, it stays undisposed.
        action.send(target)
        handle?.dispose()

    }
}
