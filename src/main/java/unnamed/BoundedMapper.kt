/*
 * Converts packed positions between the coordinate spaces of start and end and uses them to query
 * the text layout held in axis. The x value sits in the upper 32 bits and y in the lower 32 bits,
 * as clampToBounds reads them. A position in end's space is clamped to start's bounds and mapped
 * into start's space. It is then turned into a character offset or a line hit test.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates as LayoutNode
import androidx.compose.ui.text.TextLayoutResult as Axis
import unnamed.founds11.boundsOf
import unnamed.founds11.convertFrom
import unnamed.founds11.isAttached
import unnamed.founds11.layout
import unnamed.founds11.lineAt
import unnamed.founds11.offsetAt

class BoundedMapper(
    val axis: Axis,
    var start: LayoutNode? = null,
    var end: LayoutNode? = null,
) {
    /**
     * Clamps a packed position to the bounds of [start] as seen from [end].
     */
    fun clampToBounds(position: Long): Long {
        // Reads the property once into a local, so the null check, the attachment check and the
        // bounds call all see the same node.
        val startCoordinates = start
        // A null start, a detached start, a null end or a null result from boundsOf all fall back
        // to Rect2.ZERO.
        val rect = (
            if (startCoordinates == null) {
                null
            } else if (startCoordinates.isAttached()) {
                end?.boundsOf(startCoordinates, true)
            } else {
                Rect2.ZERO
            }
            ) ?: Rect2.ZERO

        val x = Float.fromBits((position shr 32).toInt())
        val clampedX = if (x < rect.left) rect.left else if (x > rect.right) rect.right else x

        val y = Float.fromBits((position and 0xFFFFFFFFL).toInt())
        val clampedY = if (y < rect.top) rect.top else if (y > rect.bottom) rect.bottom else y

        // Repacks the raw float bits in the same layout, and masking the low half keeps y's sign
        // bit from spilling into x.
        return (clampedX.toRawBits().toLong() shl 32) or (clampedY.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /**
     * Only a global calculation is clamped first; a local offset goes straight to mapToStart and
     * the layout lookup.
     */
    fun offsetForPosition(childOffset: Long, isGlobalCalculation: Boolean): Int {
        val coord = axis.layout.offsetAt(
            mapToStart(
                coordinates = if (isGlobalCalculation) clampToBounds(childOffset) else childOffset,
            ),
        )
        return coord
    }

    fun isOnText(pointerPosition: Long): Boolean {
        val touchPoint = mapToStart(
            coordinates = clampToBounds(pointerPosition),
        )

        // The low half of the mapped point picks the line, and the high half is then compared
        // against that line's left and right edges.
        val hitTestRegion = axis.layout.lineAt(
            Float.fromBits((touchPoint and 0xFFFFFFFFL).toInt()),
        )

        val touchY = Float.fromBits((touchPoint shr 32).toInt())

        val isWithinBounds = axis.lineLeft(hitTestRegion) <= touchY &&
            axis.lineRight(hitTestRegion) >= touchY

        return isWithinBounds
    }

    fun mapToStart(coordinates: Long): Long {
        // Both nodes must be attached; otherwise the input comes back unmapped.
        val startPosition = start?.takeIf { it.isAttached() } ?: return coordinates
        val endPosition = end?.takeIf { it.isAttached() } ?: return coordinates

        return startPosition.convertFrom(endPosition, coordinates)
    }

    /**
     * Maps in the opposite direction to mapToStart, from start's space into end's, with the same
     * unmapped fallback.
     */
    fun mapToEnd(localPosition: Long): Long {
        val startPosition = start?.takeIf { it.isAttached() } ?: return localPosition
        val endPosition = end?.takeIf { it.isAttached() } ?: return localPosition

        return endPosition.convertFrom(startPosition, localPosition)
    }

}
