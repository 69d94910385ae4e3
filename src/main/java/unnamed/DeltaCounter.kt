/*
 * Holds one mutable Int count, starting at zero, exposed as a JVM field.
 */
package unnamed

internal data class DeltaCounter(
    @JvmField
    var count: Int = 0,
)
