/*
 * Pairs a verified AuthMethod with a mutable fallback flag, false by default.
 */
package unnamed

data class OneTapRequestData(
	val verifiedContact: AuthMethod,
	var isFallback: Boolean = false
)
