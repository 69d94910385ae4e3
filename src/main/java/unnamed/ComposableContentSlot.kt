/*
 * Wraps a composable content lambda in a box sized and padded like a plain tooltip container, and
 * gives that content a fixed content color and the tooltip's supporting-text style. Calling the
 * instance like a function composes the box. The spacing value becomes the box's maximum width in
 * dp, and the color value holds packed Color bits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.PlainTooltipContentPadding
import androidx.compose.material3.TooltipMinHeight
import androidx.compose.material3.TooltipMinWidth
import androidx.compose.material3.tokens.PlainTooltipTokens
import androidx.compose.material3.value

class ComposableContentSlot(
    private val spacing: Float,
    private val color: Long,
    private val content: @Composable () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Width is at least the tooltip minimum and at most spacing dp, height is at least the
        // tooltip minimum with no upper bound, and the padding is applied inside those bounds.
        val modifier = (
            Modifier.sizeIn(
                TooltipMinWidth,
                TooltipMinHeight,
                Dp(spacing),
                Dp.Unspecified
            )).padding(PlainTooltipContentPadding
        )

        Box(modifier = modifier) {
            val textStyle = PlainTooltipTokens.SupportingTextFont.value
            // Any Text inside the content picks up this color and style unless it sets its own.
            CompositionLocalProvider(
                LocalContentColor provides Color(color.toULong()),
                LocalTextStyle provides textStyle,
                content = content
            )
        }
    }
}
