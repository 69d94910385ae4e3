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

class ComposableContentSlot(
    private val spacing: Float,
    private val color: Long,
    private val content: @Composable () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Width ranges from the minimum up to spacing dp; height has no upper bound.
        val modifier = NumberParser.decorate(
            Modifier.sizeIn(
                NavigationContent.minWidth,
                NavigationContent.minHeight,
                Dp(spacing),
                Dp.Unspecified
            ), NavigationContent.decoration
        )

        Box(modifier = modifier) {
            val textStyle = resolveTextStyle(StyleKeys.content)
            // The color and style are provided inside the Box, so only content sees them.
            CompositionLocalProvider(
                LocalContentColor provides Color(color.toULong()),
                LocalTextStyle provides textStyle,
                content = content
            )
        }
    }
}
