/*
 * Holds the glow color and draw padding for overscroll drawing, with value equality over both
 * fields.
 */
package unnamed

import androidx.compose.ui.graphics.Color as ArgbColor

import androidx.compose.ui.graphics.Color

import androidx.compose.foundation.layout.PaddingValues as PaddingSpec

import androidx.compose.foundation.layout.PaddingValues

class OverscrollConfiguration(
    val glowColor: ArgbColor = Color(4284900966L),
    val drawPadding: PaddingSpec = PaddingValues()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class is compared instead of using is, so a subclass instance never
        // equals this one.
        if (OverscrollConfiguration::class.java != other?.javaClass) return false
        other as OverscrollConfiguration
        if (glowColor != other.glowColor) return false
        if (drawPadding != other.drawPadding) return false
        return true
    }

    /**
     * The hash is glow * 31 + padding, built from the same two fields that equals compares.
     */
    override fun hashCode(): Int = glowColor.hashCode() * 31 + drawPadding.hashCode()

    override fun toString(): String =
        "OverscrollConfiguration(glowColor=$glowColor, drawPadding=$drawPadding)"
}
