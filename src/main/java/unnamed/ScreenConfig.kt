package unnamed

import androidx.compose.runtime.mutableDoubleStateOf

/** The reference screen width (dp) the app's screen-scaled dp (sdp) scales against; ProvideAppViewModel sets it at the root. */
object ScreenConfig {
    val referenceWidth = mutableDoubleStateOf(300.0)
}
