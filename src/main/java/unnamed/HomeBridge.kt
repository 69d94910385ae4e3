@file:JvmName("HomeBridge")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

// Java access to the Compose functions with mangled JVM names that the home, explore, search and
// my-list screens call (more of them in UiKitBridge.kt). Dp as its Float, colours as packed Long.

fun widthIn(modifier: Modifier, min: Float): Modifier = modifier.widthIn(min = Dp(min))

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(Dp(x), Dp(y))

fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/** Material Text with a colour, a font weight and a style. */
@Composable
fun text(text: String, modifier: Modifier, color: Long, fontWeight: FontWeight?, style: TextStyle) {
    Text(text, modifier, Color(color.toULong()), fontWeight = fontWeight, style = style)
}

/** Material Text with a colour and a style, at most [maxLines] lines. */
@Composable
fun text(text: String, modifier: Modifier, color: Long, style: TextStyle, maxLines: Int) {
    Text(text, modifier, Color(color.toULong()), maxLines = maxLines, style = style)
}

/** Material CircularProgressIndicator in a colour. */
@Composable
fun circularProgressIndicator(color: Long) {
    CircularProgressIndicator(color = Color(color.toULong()))
}

/** Material Scaffold with a top bar and content. */
@Composable
fun scaffold(topBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) {
    Scaffold(topBar = topBar, content = content)
}

/** Foundation VerticalPager with the arguments the explore feed sets (the flag after the fling behaviour is reverseLayout); swiping is on. */
@Composable
fun verticalPager(
    state: PagerState,
    modifier: Modifier,
    beyondViewportPageCount: Int,
    flingBehavior: TargetedFlingBehavior,
    reverseLayout: Boolean,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    VerticalPager(
        state, modifier, beyondViewportPageCount = beyondViewportPageCount, flingBehavior = flingBehavior,
        reverseLayout = reverseLayout, pageContent = pageContent,
    )
}
