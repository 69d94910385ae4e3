package unnamed.player3s11

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import com.storymax.reels.shorts.R
import unnamed.LikeScaleEffect
import unnamed.sdp

/*
 * Shims for helper player3: the app pieces PlayerControls.java builds that no file
 * holds, written from their callers and the first-commit code beside them:
 * - the header, centre-control and bottom-bar contents of PlayerControls' AnimatedVisibility blocks
 *   (header: back, title, subtitle and the settings button; centre: rewind / play-pause / forward in
 *   circles on a translucent backdrop, the same three actions PipController offers; bottom bar: a
 *   seek slider over position / duration with previous / next buttons);
 * - SideControlEffect, the like pop of the side controls: LikeShareButtons' LikeScaleEffect run in
 *   the remembered scope.
 */

/** The overlay gradient behind the controls (a guess: darkened top and bottom, clear middle). */
val overlayGradient: List<Color> = listOf(Color.Black.copy(alpha = 0.6f), Color.Transparent, Color.Black.copy(alpha = 0.6f))

fun overlayBrush(colors: Any?): Brush = Brush.verticalGradient(colors as List<Color>)

/**
 * PlayerControls.header's content: the first callback as the back arrow, the title and subtitle, and the second callback as the
 * settings button (the player's quality settings) while hasSource holds. The order follows the content lambda's captures
 * (the first callback is read before the texts, the flag before the second callback).
 */
@Composable
fun playerHeader(modifier: Modifier, onBack: () -> Unit, title: String?, subtitle: String?, hasSource: Boolean, onSettings: () -> Unit) {
    Row(
        modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onBack) {
            Image(rememberVectorPainter(Icons.AutoMirrored.Filled.ArrowBack), "Back", colorFilter = ColorFilter.tint(Color.White))
        }
        Column(Modifier.weight(1f)) {
            if (title != null) Text(title, color = Color.White, style = MaterialTheme.typography.titleMedium)
            if (subtitle != null) Text(subtitle, color = Color.White.copy(alpha = 0.7f), style = MaterialTheme.typography.bodySmall)
        }
        if (hasSource) {
            IconButton(onSettings) {
                Image(painterResource(R.drawable.ic_settings), "Settings", colorFilter = ColorFilter.tint(Color.White))
            }
        }
    }
}

/** PlayerControls.centerControl's content: rewind, play / pause (pause while playing) and forward, each in a circle, in their art's colours. */
@Composable
fun playerCenterControl(
    modifier: Modifier, onPrevious: () -> Unit, onPrimaryAction: () -> Unit, backdropColor: Long, shape: Shape,
    onNext: () -> Unit, playing: Boolean,
) {
    val backdrop = Color(backdropColor.toULong())
    val size = Dp(sdp(48, 6, currentComposer))
    // PlayerControls' AnimatedVisibility takes no alignment here: the content fills the overlay so that the row's own
    // (centre) alignment places it.
    Box(Modifier.fillMaxSize()) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(Dp(sdp(32, 6, currentComposer))), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onPrevious, Modifier.size(size).background(backdrop, shape)) {
            Image(painterResource(R.drawable.ic_rewind), "Rewind")
        }
        IconButton(onPrimaryAction, Modifier.size(size).background(backdrop, shape)) {
            Image(
                painterResource(if (playing) R.drawable.ic_pause else R.drawable.ic_play),
                if (playing) "Pause" else "Play",
            )
        }
        IconButton(onNext, Modifier.size(size).background(backdrop, shape)) {
            Image(painterResource(R.drawable.ic_forward), "Forward")
        }
    }
    }
}

private fun clock(ms: Long): String {
    val s = (ms.coerceAtLeast(0L) / 1000L)
    return "%d:%02d".format(s / 60, s % 60)
}

/** PlayerControls.bottomBar's content: previous / next (when skipping is allowed) around a seek slider with the times. */
@Composable
fun playerBottomBar(position: Long, duration: Long, canSkip: Boolean, onPrevious: () -> Unit, onSeek: (Long) -> Unit, onNext: () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        val fraction = if (duration > 0L) (position.toFloat() / duration).coerceIn(0f, 1f) else 0f
        Slider(fraction, { onSeek((it * duration).toLong()) }, Modifier.fillMaxWidth())
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            if (canSkip) {
                IconButton(onPrevious) {
                    Image(rememberVectorPainter(Icons.Filled.SkipPrevious), "Previous", colorFilter = ColorFilter.tint(Color.White))
                }
            }
            Text(clock(position) + " / " + clock(duration), Modifier.weight(1f), color = Color.White, style = MaterialTheme.typography.bodySmall)
            if (canSkip) {
                IconButton(onNext) {
                    Image(rememberVectorPainter(Icons.Filled.SkipNext), "Next", colorFilter = ColorFilter.tint(Color.White))
                }
            }
        }
    }
}

/** The side controls' like pop, keyed on the liked flag: LikeScaleEffect launched in the remembered scope. */
class SideControlEffect(
    private val active: Boolean?,
    private val scope: CoroutineScope,
    private val progress: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        scope.launch { LikeScaleEffect(active == true, progress, null).invoke(this) }
    }
}

/** Color.copy(alpha = [alpha]) on a packed colour. */
fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** The centre buttons' backdrop colour: black (a guess by name), drawn at 40 %. */
val backdropColor: Long = Color.Black.value.toLong()

/** The transitions PlayerControls passes to AnimatedVisibility, library defaults where the caller masks them (null offset = default). */
object Transitions {
    @JvmStatic fun slideInVertically(offset: ((Int) -> Int)?): EnterTransition =
        if (offset == null) androidx.compose.animation.slideInVertically() else androidx.compose.animation.slideInVertically(initialOffsetY = offset)
    @JvmStatic fun slideOutVertically(offset: ((Int) -> Int)?): ExitTransition =
        if (offset == null) androidx.compose.animation.slideOutVertically() else androidx.compose.animation.slideOutVertically(targetOffsetY = offset)
    @JvmStatic fun slideInHorizontally(offset: (Int) -> Int): EnterTransition = androidx.compose.animation.slideInHorizontally(initialOffsetX = offset)
    @JvmStatic fun slideOutHorizontally(offset: (Int) -> Int): ExitTransition = androidx.compose.animation.slideOutHorizontally(targetOffsetX = offset)
    @JvmStatic fun fadeIn(): EnterTransition = androidx.compose.animation.fadeIn()
    @JvmStatic fun fadeOut(): ExitTransition = androidx.compose.animation.fadeOut()
}

fun mutableState(value: Any?): MutableState<Any?> = mutableStateOf(value)
