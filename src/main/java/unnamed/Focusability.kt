/*
 * Wraps an Int focus mode whose three named values live in the companion; toString maps each back
 * to its name and throws for any other value.
 */
package unnamed

@Suppress("INLINE_CLASS_DEPRECATED")
@JvmInline
public value class Focusability private constructor(private val value: Int) {
	public companion object {
		public const val SystemDefined: Int = 0

		public const val Always: Int = 1

		public const val Never: Int = 2

	}

	public override fun toString(): String =
		when (value) {
			Always -> "Always"
			SystemDefined -> "SystemDefined"
			Never -> "Never"

			else -> error("Unknown Focusability")
		}
}
