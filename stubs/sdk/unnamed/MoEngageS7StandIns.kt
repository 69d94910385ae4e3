// Stand-ins for MoEngage SDK classes (the SDK is served by no registry) that the copies call: called members
// only, no engagement server.
package unnamed

/** An event the SDK tracks: its name, attributes and whether it counts as user interaction. */
open class TrackedEvent(
    @JvmField val name: String,
    @JvmField val eventAttributes: Map<String, Any?> = emptyMap(),
    @JvmField val isInteractive: Boolean = true,
) {
    /** The SDK's default-argument copy: mask bit 1 keeps [event]'s interactive flag, else [interactive] is taken. */
    constructor(event: TrackedEvent, interactive: Boolean, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) :
        this(event.name, event.eventAttributes, if (mask and 2 != 0) event.isInteractive else interactive)
}

/** The push listener's log lines (kind picks the step). */
class PushListenerLogMessage(vararg parts: Any?) : LogLine(*parts)

/** Where a user attribute is tracked: for the user (DEFAULT) or at portfolio level. */
enum class AttributeKind { DEFAULT, PORTFOLIO }

/** The SDK's state checks an instance must pass before it stores data. */
enum class StateCheck { USER_STATE_CONTEXT_INVALID }

/** The SDK debugger's state for an instance, as its screen shows it. */
enum class DebuggerStatus { LOADING, NOT_SUPPORTED, ENABLED, DISABLED }

/** The SDK's log levels by number, as the debugger screen labels them. */
object DebuggerLogLevels {
    val names: Map<Int, String> = mapOf(0 to "No Log", 1 to "Error", 2 to "Warn", 3 to "Info", 4 to "Debug", 5 to "Verbose")
}
