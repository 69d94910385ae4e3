/*
 * Adapts a PagedLayoutInfo to ItemLayoutSource. Geometry, keys, padding and visible items are
 * forwarded to layoutInfo, the item count comes from itemCountProvider, and itemIndex returns its
 * argument unchanged.
 */
package unnamed

import androidx.compose.ui.unit.Density as ScreenDensity

class LazyItemCountInfo(
    val itemCountProvider: () -> Int
) : ItemLayoutSource {

    val layoutInfo: PagedLayoutInfo
        get() = throw UninitializedPropertyAccessException("lateinit property layoutInfo has not been initialized")

    override fun isReversed(): Boolean = layoutInfo.isReversed()

    override fun firstVisibleIndex(): Int = layoutInfo.firstVisibleIndex()

    override fun itemOffset(index: Int): Int = layoutInfo.itemOffset(index)

    override fun visibleItems(index: Int, transform: (Any?, Any?) -> Any?): List<Any?> =
        layoutInfo.visibleItems(index, transform)

    override fun lastVisibleIndex(): Int = layoutInfo.lastVisibleIndex()

    override fun viewportSize(): Int = layoutInfo.viewportSize()

    override val density: ScreenDensity
        get() = layoutInfo.density

    override fun startPadding(): Int = layoutInfo.startPadding()

    /**
     * The provider is called on every access, so the count may change between calls.
     */
    override fun itemCount(): Int = itemCountProvider()

    override fun itemSize(index: Int): Int = layoutInfo.itemSize(index)

    override fun endPadding(): Int = layoutInfo.endPadding()

    override fun itemIndex(index: Int): Int = index

    override fun itemSpacing(): Int = layoutInfo.itemSpacing()

    /**
     * Returns the last valid index, or -1 when empty; a count of 5 gives 4. itemCount is read
     * twice, so the provider runs twice.
     */
    override fun lastIndex(): Int {
        return if (itemCount() == 0) -1 else itemCount() - 1
    }

    override fun itemKey(index: Int): Any? = layoutInfo.itemKey(index)
}
