@file:JvmName("UiKitBridge")
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

// The Java side's calls into Compose functions whose JVM names Kotlin mangles (Dp and Color
// parameters), and the app's screen-scaled dp. Dp values are passed as their Float, colours as
// their packed Long.

/** The app's screen-scaled dp: [value] dp on a screen as wide as [ScreenConfig.referenceWidth], in proportion on others. */
fun sdp(value: Int, changed: Int, composer: Composer): Float = sdp(value.toDouble(), composer)

fun sdp(value: Double, composer: Composer): Float =
    (value * composer.consume(LocalConfiguration).screenWidthDp / ScreenConfig.referenceWidth.doubleValue).toFloat()

/** Updater.set of an inlined layout node: applies [block] when inserting or when [value] changed. */
fun <T, V> setNodeValue(composer: Composer, value: V, block: T.(V) -> Unit) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, block)
    }
}

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(Dp(horizontal), Dp(vertical))

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(Dp(width), Color(color.toULong()), shape)

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

fun roundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
    RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))

fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal =
    Arrangement.spacedBy(Dp(space), alignment)

/** Material Text with a colour and a style, centred when [centered]. */
@Composable
fun text(text: String, modifier: Modifier, color: Long, centered: Boolean, style: TextStyle) {
    Text(text, modifier, Color(color.toULong()), textAlign = if (centered) TextAlign.Center else null, style = style)
}

@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) {
    Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
}

/** The theme's primary colour, packed. */
@Composable
fun primaryColor(): Long = MaterialTheme.colorScheme.primary.value.toLong()

@Composable
fun buttonColors(containerColor: Long): ButtonColors = ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()))

/** Material Text with the defaults, as a button label. */
@Composable
fun label(text: String) {
    Text(text)
}

/** Material CircularProgressIndicator with its defaults. */
@Composable
fun circularProgressIndicator() {
    CircularProgressIndicator()
}
