package unnamed



import androidx.compose.ui.unit.LayoutDirection as LayoutDirection2
import androidx.compose.ui.unit.IntOffset
internal class SizedPlacement(
    private val sizeProvider: () -> IntOffset,
    private val onResult: ((IntOffset, IntRectData) -> Unit)? = null,
) : ScreenState {
    constructor(offset: IntOffset, onResult: ((IntOffset, IntRectData) -> Unit)? = null) : this(
        sizeProvider = { offset },
        onResult = onResult
    )

    override fun place(
        anchorBounds: IntRectData,
        windowSize: Long,
        layoutDirection: LayoutDirection2,
        popupSize: Long
    ): Long {
        // The packed offset holds x in the high 32 bits and y in the low 32 bits; window and popup
        // sizes use the same layout.
        val offset = sizeProvider().packedValue
        val x = constrainPosition(
            anchorBounds.left + (offset shr 32).toInt(),
            (popupSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            layoutDirection == LayoutDirection2.Ltr
        )
        // The vertical axis passes true regardless of layout direction.
        val y = constrainPosition(
            anchorBounds.top + (offset and 0xFFFFFFFFL).toInt(),
            (popupSize and 0xFFFFFFFFL).toInt(),
            (windowSize and 0xFFFFFFFFL).toInt(),
            true
        )
        // For example, x = 5 and y = -2 pack to 0x00000005FFFFFFFE; masking y keeps its sign bits
        // out of x.
        val result = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
        onResult?.invoke(IntOffset(offset), rectFromOffsetAndSize(result, popupSize))
        return result
    }
}
