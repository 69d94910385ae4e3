/*
 * Turns theme colour values into Compose colours for the payment screens, provides spacers in two
 * scaled sizes, and lays out two plan-card pieces: a preview video over its thumbnail and a
 * user-count column. handleSideEffect reads the holder's value as each effect arrives, so
 * PaymentEventHandler sees the state at that moment.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Theme names of the payment screens (SubscriptionPlanCard), as Compose colours of ThemeColors. */
object PlanCardColors {
    /**
     * Each getter reads ThemeColors again, so a theme change shows on the next read; the value is
     * passed as Color's packed 64-bit form, not as an ARGB int.
     */
    val primary get() = Color(ThemeColors.primary.toULong())
    val surface get() = Color(ThemeColors.surface.toULong())
    val background get() = Color(ThemeColors.background.toULong())
    val primaryText get() = Color(ThemeColors.primaryText.toULong())
    val secondaryText get() = Color(ThemeColors.secondaryText.toULong())
}

object Palette { val discount get() = Color(ThemeColors.highlight.toULong()) }

object HorizontalSpacers {
    /**
     * Widths space items in a row and heights in a column; Small passes 4 and Medium 8 to
     * scaledDp.
     */
    @Composable fun Small() = Spacer(Modifier.width(scaledDp(4)))
    @Composable fun Medium() = Spacer(Modifier.width(scaledDp(8)))
}

object VerticalSpacers {
    @Composable fun Small() = Spacer(Modifier.height(scaledDp(4)))
    @Composable fun Medium() = Spacer(Modifier.height(scaledDp(8)))
}

/**
 * Readable only inside composition: the getter passes the number and the current composer to sdp
 * and takes the result as dp.
 */
val Double.scaledDp: Dp
    @Composable get() = sdp(this, androidx.compose.runtime.currentComposer).dp

/** The payment screen's collected state, as its side-effect collector reads it. */
typealias PaymentStateHolder = androidx.compose.runtime.State<PaymentState>

/** Handles one payment side effect against the state current at that moment. */
suspend fun handleSideEffect(effectHandler: androidx.navigation.NavHostController, key: String, onEffect: (PaymentAction) -> Unit, playerHolder: PaymentStateHolder, sideEffect: PaymentSideEffect) =
    PaymentEventHandler(effectHandler, key, onEffect, playerHolder.value)(sideEffect)

/** The plan's preview video on [player], over its thumbnail; it plays while [isVisible]. */
@Composable
fun PlanVideoPlayer(player: androidx.media3.common.Player, url: String, thumbnailUrl: String, listener: androidx.media3.common.Player.Listener, screenName: String, source: String, isVisible: Boolean, modifier: Modifier) {
    // Keyed on player and url: a new url disposes the old setup, removing the listener and
    // stopping the player, before the new item is loaded and prepared.
    androidx.compose.runtime.DisposableEffect(player, url) {
        player.addListener(listener)
        player.setMediaItem(androidx.media3.common.MediaItem.fromUri(url))
        player.prepare()
        player.playWhenReady = isVisible
        onDispose { player.removeListener(listener); player.stop() }
    }
    // A visibility change only flips playWhenReady, so the prepared item is not reloaded.
    androidx.compose.runtime.LaunchedEffect(player, isVisible) { player.playWhenReady = isVisible }
    androidx.compose.foundation.layout.Box(modifier) {
        // The thumbnail is drawn first, so the player view lies over it at the same size;
        // useController false hides the playback controls.
        coil3.compose.AsyncImage(thumbnailUrl, null, Modifier.matchParentSize(), contentScale = androidx.compose.ui.layout.ContentScale.Crop)
        androidx.compose.ui.viewinterop.AndroidView({ androidx.media3.ui.PlayerView(it).apply { useController = false; this.player = player } }, Modifier.matchParentSize())
    }
}

/** The plan's user count over the names of users who took it. */
@Composable
fun ListItemsColumnHolder(users: List<String>, userCount: String, modifier: Modifier?) {
    // A null modifier falls back to the empty Modifier; an empty user list shows only the count.
    androidx.compose.foundation.layout.Column(modifier ?: Modifier) {
        androidx.compose.material3.Text(userCount, color = AppPalette.highlight)
        users.forEach { androidx.compose.material3.Text(it, color = AppPalette.muted) }
    }
}
