/*
 * Handles key presses for a clickable element with optional press-start and press-end callbacks,
 * tracking launched jobs per keyOf(event) in two maps. The first preview event for a key launches
 * press-start and is consumed; the later key event cancels it if still running, or, if it already
 * finished, treats the press as consumed so neither click nor press-end fires. Without onPressEnd
 * the key event clicks directly; with it, one event launches a click and the next fires press-end.
 */
package unnamed

import android.view.KeyEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class KeyHoldNode(
    onClick: () -> Unit,
    var label: String,
    var onPressStart: (() -> Unit)?,
    var onPressEnd: (() -> Unit)?,
    var isEnabled: Boolean,
    sender: ChannelSender2,
    indication: IndicationSource,
    enabled: Boolean,
    indicationEnabled: Boolean,
    clickLabel: String,
    role: SemanticRole
) : KeyModifierNode(sender, indication, enabled, indicationEnabled, clickLabel, role, onClick) {

    override fun applySemantics(receiver: ScopeReceiver) {
        if (onPressStart != null) {
            // The action is registered only when a press-start callback exists, and its handler
            // reports success by returning true.
            receiver.register(
                FlowKeys.pressStartAction, HandlerBlock(label) {
                    onPressStart!!.invoke();true
                })
        }
    }

    /**
     * An entry stays until the matching key event removes it, so a later preview for the same key
     * can launch press-start again only after that.
     */
    private val pendingJobs = LongKeyMap<Job>()

    override fun createSemanticsConfig(): PointerInputNode? =
        pointerInputNode(GestureHandler(this))

    private class PressJob(val job: Job) {
        // Set once the click for this key has already been handled.
        var wasHandled = false
    }

    public override fun onDetach() {
        cancelAllJobs()
    }

    public override fun onReset() {
        cancelAllJobs()
    }

    /**
     * Both maps are cancelled and emptied on detach or reset, so no launched callback outlives the
     * node.
     */
    private fun cancelAllJobs() {
        pendingJobs.forEachValue { it.cancel() }
        pendingJobs.clear()

        pressJobs.forEachValue { it.job.cancel() }
        pressJobs.clear()
    }

    private val pressJobs = LongKeyMap<PressJob>()

    override fun onPreviewKeyEvent(event: KeyEvent): Boolean {
        val key = keyOf(event)

        var isFinishedJob = false

        if (onPressStart != null) {
            if (pendingJobs[key] == null) {
                pendingJobs[key] = coroutineScope.launch { onPressStart?.invoke() }
                isFinishedJob = true
            }
        }

        // A preview arriving while this key's click job is still running cancels that job and
        // clicks synchronously instead, unless the press is marked handled.
        val existingPress = pressJobs[key]
        if (existingPress != null) {
            if (existingPress.job.isActive) {
                existingPress.job.cancel()
                if (!existingPress.wasHandled) {
                    onClick.invoke()
                    pressJobs.remove(key)
                }
            } else {
                pressJobs.remove(key)
            }
        }

        return isFinishedJob
    }

    override fun onKeyEvent(event: KeyEvent) {
        val key = keyOf(event)
        var isConsumed = false

        val pending = pendingJobs[key]
        if (pending != null) {
            if (pending.isActive) {
                pending.cancel()
            } else{
                isConsumed = true
            }
            pendingJobs.remove(key)
        }

        if (onPressEnd != null) {
            if (pressJobs[key] != null) {
                if (!isConsumed) onPressEnd?.invoke()
                pressJobs.remove(key)
            }
            else if(!isConsumed) {
                pressJobs[key] = PressJob(coroutineScope.launch { onClick.invoke() })
            }
        }
            else if (!isConsumed)
                onClick.invoke()
    }
}
