/*
 * Draws a text field's selection highlight and reports the cursor's rectangle, in root
 * coordinates, to the platform input service. Both methods first map selection offsets through the
 * OffsetMapping before querying the TextLayoutResult. drawTextCursor does nothing when showCursor
 * is false, and it notifies only while the given session is the service's current one.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION")
package unnamed

import androidx.compose.ui.graphics.Canvas as Canvas2
import androidx.compose.ui.graphics.Paint as AndroidPaint
import androidx.compose.ui.text.input.OffsetMapping as TextOffsetMapper
import androidx.compose.ui.text.TextLayoutResult as TextLayoutData
import androidx.compose.ui.layout.LayoutCoordinates as NodeCoordinates
import androidx.compose.ui.geometry.Rect as FloatRect
import unnamed.CaInputSession as InputSession

internal class TextSelectionPainter {
    companion object {
        fun drawSelectionRange(
            canvas: Canvas2,
            selection: Long,
            offsetMapper: TextOffsetMapper,
            layoutResult: TextLayoutData,
            paint: AndroidPaint
        ) {
            // Both ends are mapped into transformed-text positions so they match the layout being
            // drawn.
            val start = offsetMapper.transformOffset(androidx.compose.ui.text.o.g(selection))
            val end = offsetMapper.transformOffset(androidx.compose.ui.text.o.f(selection))

            // A collapsed selection, with equal ends, draws nothing.
            if (start != end) {
                canvas.drawPath(
                    layoutResult.getPathForRange(start, end),
                    paint
                )
            }
        }

        fun drawTextCursor(
            value: TextFieldValue,
            state: TextInputState,
            layoutResult: TextLayoutData,
            layoutCoordinates: NodeCoordinates,
            inputSession: InputSession,
            showCursor: Boolean,
            offsetMapper: TextOffsetMapper
        ) {
            if (showCursor) {
                val offset = offsetMapper.transformOffset(androidx.compose.ui.text.o.f(value.selection))
                // At the end of the text use the previous character; for empty text use a
                // 1px wide rect as high as the default text.
                val cursorRect = if (offset < layoutResult.layoutInput.text.text.length) {
                    layoutResult.getCursorRect(offset)
                } else if (offset != 0) {
                    layoutResult.getCursorRect(offset - 1)
                } else {
                    val defaultSize = measureDefaultTextSize(
                        state.textStyle,
                        state.density,
                        state.fontFamilyResolver
                    )
                    // The height is taken from the low 32 bits of the packed default size.
                    FloatRect(0.0f, 0.0f, 1.0f, (defaultSize and 0xFFFFFFFFL).toInt().toFloat())
                }
                // Packs the raw float bits of left and top into one Long, x high and y low, as
                // localToRoot expects.
                val topLeft = (cursorRect.left.toRawBits().toLong() shl 32) or
                        (cursorRect.top.toRawBits().toLong() and 0xFFFFFFFFL)
                val rootTopLeft = layoutCoordinates.localToRoot(topLeft)
                // Width and height are packed the same way to give the size.
                val size = ((cursorRect.right - cursorRect.left).toRawBits().toLong() shl 32) or
                        ((cursorRect.bottom - cursorRect.top).toRawBits().toLong() and 0xFFFFFFFFL)
                val rect = rectFromTopLeftAndSize(rootTopLeft, size)
                // A session that is no longer the current one does not report its rectangle.
                if (inputSession.service.currentSession.get() == inputSession) {
                    inputSession.platformService.notifyFocusedRect(rect)
                }
            }
        }
    }
}
