package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The app's screen-scaled dp for Kotlin screens, in the three forms they use (sdp in UiKitBridge.kt).

@Composable
fun scaledDp(value: Int): Dp = sdp(value.toDouble(), currentComposer).dp

@Composable
@JvmName("scaledDpOf")
fun Int.scaledDp(): Dp = scaledDp(this)

val Int.scaledDp: Dp
    @Composable get() = scaledDp(this)
