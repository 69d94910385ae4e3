/*
 * Works out a rectangle for the selection point and emits it to sink. Inside the text it uses the
 * mapped offset's rect; past the end it uses the previous character's rect.
 */
package unnamed

import androidx.compose.ui.text.o
import androidx.compose.ui.text.input.OffsetMapping as OffsetMapper
import unnamed.CaTextDelegateHolder as MutableSelectionState
import unnamed.CaDefaultTextSize as ColorPacking
import unnamed.CaAxisHolder as BoundedMapper

// Top-level function for emitting selection bounds
suspend fun scrollToSelectionBounds(sink: BoundsSink, text: TextFieldValue, selectionState: MutableSelectionState, mapper: BoundedMapper, offsetMapper: OffsetMapper) {
    val snapshot = selectionState.snapshot
    val axis = mapper.axis
    val selection = text.selection
    // The offset is mapped before it is compared with the layout text length.
    val offset = offsetMapper.mapOffset(o.f(selection))
    val bounds = when {
        offset < axis.layout.text.text.length -> {
            axis.rectAt(offset)
        }
        // Example: text "abc" with offset 3 uses rectAt(2); an offset of 0 with empty text falls
        // to the else branch.
        offset != 0 -> {
            axis.rectAt(offset - 1)
        }
        else -> {
            val packed = ColorPacking.pack(snapshot.style, snapshot.density, snapshot.fontResolver)
            // The height is taken from the packed value's low 32 bits, giving a one-unit-wide rect
            // at the origin.
            val height = (packed and 0xFFFFFFFF).toInt()
            Rect2(left = 0f, top = 0f, right = 1f, bottom = height.toFloat())
        }
    }
    sink.emit(bounds)
}
