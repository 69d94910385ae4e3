/*
 * Holds one of three Int codes declared in the companion behind a private constructor; toString
 * names each and renders any other code, such as 5, as Invalid(value=5).
 */
package unnamed

/**
 * Specifies the strategy used to load a font.
 */
@JvmInline
value class FontLoadingStrategy private constructor(private val value: Int) {
	override fun toString(): String =
		nameOf(value)

	companion object {
		public const val Blocking: Int = 0

		public const val Optional: Int = 1

		public const val Async: Int = 2

		private fun nameOf(value: Int): String =
			when (value) {
				Blocking -> "Blocking"
				Optional -> "Optional"
				Async -> "Async"
				else -> "Invalid(value="+value+')'
			}
	}
}
