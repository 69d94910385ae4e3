package unnamed

import androidx.compose.ui.unit.IntOffset

// More shims of the ui-kit app files.

/**
 * A lazy list item's placement animation target (SwitchFunction2 variant 0, a copy of foundation's
 * item-placement animation, whose class is internal): the running offset and the callback that
 * tells the item's layer it moved.
 */
interface ItemOffsetHolder {
    var offset: Long
    val onOffsetChanged: () -> Unit
}

/** A boxed IntOffset's packed value (Java can't call IntOffset.unbox-impl). */
fun intOffsetValue(offset: Any?): Long = (offset as IntOffset).packedValue

/** IntOffset.plus on packed values. */
fun plusIntOffset(a: Long, b: Long): Long = (IntOffset(a) + IntOffset(b)).packedValue

/** A boxed Color's packed value (Java can't call Color.unbox-impl). */
fun colorValue(color: Any?): Long = (color as androidx.compose.ui.graphics.Color).value.toLong()

/** Color.Unspecified, packed. */
val unspecifiedColor: Long get() = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

/** Two packed colors are the same color (Color.equals-impl0). */
fun sameColor(a: Long, b: Long): Boolean = a == b

/**
 * DrawScope.drawRect(color, topLeft, size, alpha) as its `$default` form: a set bit of [mask] leaves
 * that argument at its default (2 topLeft = Offset.Zero, 4 size = the rest of the area, 8 alpha = 1).
 */
fun drawRect(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
    val origin = if (mask and 2 != 0) androidx.compose.ui.geometry.Offset.Zero else androidx.compose.ui.geometry.Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt()))
    val area = if (mask and 4 != 0) androidx.compose.ui.geometry.Size(scope.size.width - origin.x, scope.size.height - origin.y)
        else androidx.compose.ui.geometry.Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
    scope.drawRect(androidx.compose.ui.graphics.Color(color.toULong()), origin, area, if (mask and 8 != 0) 1f else alpha)
}
