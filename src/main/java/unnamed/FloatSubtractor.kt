/*
 * Acts as a callback that deducts each incoming value from a shared float holder and reports the
 * new total.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FloatSubtractor(val ref: Ref.FloatRef, val function: (Float) -> Unit, val index: Int) : (Any?) -> Unit {
    // Subtracts each received value from ref and reports the remainder
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // Non-Float or null input throws here; e.g. a total of 10 minus an input of 3
                // reports 7.
                val magnitude = p1 as Float
                ref.element -= magnitude
                function(ref.element)
            }
            else -> {
                val progress = p1 as Float
                ref.element -= progress
                function(ref.element)
            }
        }
    }
}
