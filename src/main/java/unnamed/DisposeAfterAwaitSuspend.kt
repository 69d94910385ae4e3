package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import androidx.compose.foundation.interaction.Interaction as LayerDrawer
import androidx.compose.foundation.interaction.MutableInteractionSource as ChannelSender2

class DisposeAfterAwaitSuspend(
    private val action: ChannelSender2,
    private val target: LayerDrawer,
    private val handle: DisposableHandle?
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        // The handle is disposed only after emit returns; if emit throws, it stays undisposed.
        action.emit(target)
        handle?.dispose()

    }
}
