@file:JvmName("AppHelpers")
// Stand-in for the one member of the first-commit AppHelpers.kt (out: merged helpers) that BrushFactory calls:
// ui-graphics' Color.modulate(alpha) on a packed colour. Gives way when AppHelpers.kt comes in.
package unnamed

import androidx.compose.ui.graphics.Color

fun scaleSize(color: Long, factor: Float): Long {
    // A NaN factor or one of 1 or more leaves the color unchanged; otherwise alpha is scaled.
    val c = Color(color.toULong())
    return if (!factor.isNaN() && factor < 1.0f) c.copy(alpha = c.alpha * factor).value.toLong() else color
}
