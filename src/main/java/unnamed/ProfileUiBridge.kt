@file:JvmName("ProfileUiBridge")

package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage

// The profile Java screens' calls into Compose functions whose JVM names Kotlin mangles (Dp, Color
// and value-class parameters). Dp values are passed as their Float, colours as their packed Long.

/** TextStyle.copy(color = color). */
fun withColor(style: TextStyle, color: Long): TextStyle = style.copy(color = Color(color.toULong()))

/** material3 Surface as a card: shape, colour and tonal elevation. */
@Composable
fun card(shape: Shape, color: Long, elevation: Float, content: @Composable () -> Unit) {
    Surface(shape = shape, color = Color(color.toULong()), tonalElevation = Dp(elevation), content = content)
}

/** material3 Text in [style]; centred when [centered], ellipsized after [maxLines] when it is above 0. */
@Composable
fun styledText(text: String, modifier: Modifier, color: Long, centered: Boolean, maxLines: Int, style: TextStyle) {
    Text(text, modifier, Color(color.toULong()), textAlign = if (centered) TextAlign.Center else null,
        overflow = if (maxLines > 0) TextOverflow.Ellipsis else TextOverflow.Clip, maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, style = style)
}

/** A full-width filled button of the given height and colours, its label in [style]. */
@Composable
fun primaryButton(text: String, onClick: () -> Unit, enabled: Boolean, modifier: Modifier, containerColor: Long, contentColor: Long, height: Float, style: TextStyle) {
    Button(onClick, modifier.height(Dp(height)), enabled,
        colors = ButtonDefaults.buttonColors(Color(containerColor.toULong()), Color(contentColor.toULong()))) { Text(text, style = style) }
}

/** coil's AsyncImage of [url], cropped to the modifier's box. */
@Composable
fun remoteImage(modifier: Modifier, url: String, contentDescription: String) {
    AsyncImage(url, contentDescription, modifier, contentScale = ContentScale.Crop)
}

/** ColorFilter.tint(color, BlendMode.SrcIn). */
fun tint(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)

/** The settings row's icon-button content (a lambda no file holds): the info icon. */
@JvmField
val settingsRowIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Info, null, tint = AppColors.TextPrimary) }
