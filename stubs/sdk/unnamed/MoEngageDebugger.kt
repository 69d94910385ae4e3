// Stand-ins for the MoEngage SDK debugger module and the instance's event bus (the SDK is served by no registry):
// called members only.
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/** The debugger module's repository. */
class DebuggerRepository

enum class DebuggerState { LOADING }

/** The debugger view model's event-bus callback (a merged lambda in the SDK, chosen by kind). */
class DebuggerCallback(@JvmField val owner: Any, @JvmField val kind: Int)

/** The instance's event bus: it keeps its subscribers. */
class SdkEventBus {
    private val subscribers = CopyOnWriteArrayList<Any>()

    fun subscribe(subscriber: Any) {
        subscribers.add(subscriber)
    }
}
