package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Sends to [trigger] only the first time the shared flag flips from false to true.
 */
class OnceTriggerLambda(
    private val trigger: Channel<Unit>,
) : (Any?) -> Unit {
    override fun invoke(_it: Any?) {
        // The flag is shared by every instance, so compareAndSet lets only one caller through.
        if (ReadyGate.triggered.compareAndSet(false, true)) {
            trigger.trySend(Unit)
        }
    }
}
