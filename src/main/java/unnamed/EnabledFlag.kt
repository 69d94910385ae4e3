/*
 * Supplies a fixed answer to isEnabled, false unless constructed with true.
 */
package unnamed

internal class EnabledFlag(private val enabled: Boolean = false) : EnabledProvider {
	override fun isEnabled(): Boolean = enabled
}
