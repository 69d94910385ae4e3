/*
 * Places a popup at an offset from the anchor's top-left corner and clamps each axis to the window
 * with UiKitLibBridge.constrainPosition. It can also report the requested offset and the final
 * popup bounds.
 */
package unnamed



import androidx.compose.ui.unit.LayoutDirection as LayoutDirection2
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect as IntRectData
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupPositionProvider as ScreenState
internal class SizedPlacement(
    private val sizeProvider: () -> IntOffset,
    private val onResult: ((IntOffset, IntRectData) -> Unit)? = null,
) : ScreenState {
    /**
     * Wraps a fixed offset in a provider that always returns it.
     */
    constructor(offset: IntOffset, onResult: ((IntOffset, IntRectData) -> Unit)? = null) : this(
        sizeProvider = { offset },
        onResult = onResult
    )

    override fun calculatePosition(
        anchorBounds: IntRectData,
        windowSize: IntSize,
        layoutDirection: LayoutDirection2,
        popupSize: IntSize
    ): IntOffset {
        // The packed offset holds x in the high 32 bits and y in the low 32 bits.
        val offset = sizeProvider().packedValue
        // Only the x clamp receives the layout direction, while y always passes true.
        val x = UiKitLibBridge.constrainPosition(
            anchorBounds.left + (offset shr 32).toInt(),
            popupSize.width,
            windowSize.width,
            layoutDirection == LayoutDirection2.Ltr
        )
        val y = UiKitLibBridge.constrainPosition(
            anchorBounds.top + (offset and 0xFFFFFFFFL).toInt(),
            popupSize.height,
            windowSize.height,
            true
        )
        // Repacks x high and y low, masking y so a negative value cannot overwrite x; x=10, y=-5
        // gives 0x0000000AFFFFFFFB.
        val result = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
        // Receives the unclamped offset and the clamped rectangle.
        onResult?.invoke(IntOffset(offset), IntRectData(IntOffset(result), popupSize))
        return IntOffset(result)
    }
}
