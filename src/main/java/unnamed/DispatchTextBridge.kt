@file:JvmName("DispatchTextBridge")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

/** Material Text as the dispatch files call it (text, modifier, packed colour, decoration, style; other parameters default). */
@Composable
fun dispatchText(text: String, modifier: Modifier?, color: Long, decoration: TextDecoration?, style: TextStyle) {
    Text(text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else Color(color.toULong()), textDecoration = decoration, style = style)
}

/** Material Icon with a painter and a packed tint. */
@Composable
fun dispatchIcon(painter: Painter, description: String?, modifier: Modifier, tint: Long) {
    Icon(painter, description, modifier, Color(tint.toULong()))
}
