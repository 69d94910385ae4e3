/*
 * Holds a pass flag, false by default; check returns at once when it is set.
 */
package unnamed

internal class OptionalGate(
    gate: GateSource? = null,
    private val pass: Boolean = false,
    private val reference: GateTarget,
) {
    fun check() {
        if (pass) return
    }
}
