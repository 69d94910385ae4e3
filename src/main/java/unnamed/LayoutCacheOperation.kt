/*
 * Wraps a Long bit flag behind a private constructor, so only the three companion values can
 * exist.
 */
package unnamed

@JvmInline
internal value class LayoutCacheOperation private constructor(
    private val flag: Long,
) {
    companion object {
        val First = LayoutCacheOperation(1L)

        val Second = LayoutCacheOperation(2L)

        // Both bits of First and Second.
        val Both = LayoutCacheOperation(3L)
    }
}
