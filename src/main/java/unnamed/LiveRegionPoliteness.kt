/*
 * Wraps an Int politeness level; toString names 0 and 1 and reports any other value as Unknown.
 */
package unnamed

@JvmInline
public value class LiveRegionPoliteness(private val value: Int) {
	public override fun toString(): String =
		when (value) {
			Polite -> "Polite"
			Assertive -> "Assertive"
			else -> "Unknown"
		}

	public companion object {
		public const val Polite: Int = 0

		public const val Assertive: Int = 1
	}
}
