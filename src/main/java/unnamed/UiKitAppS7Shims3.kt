package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// AnimatedListKt's pieces that no file holds.

/** Density.toPx(dp) for Java (toPx-0680j_4). */
fun densityToPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }

/**
 * AnimatedListKt's timer job: while it runs, [progress] advances by one frame for every
 * [secondsPerFrame] seconds of frame time.
 */
fun frameTimer(progress: MutableFloatState, secondsPerFrame: Float): suspend CoroutineScope.() -> Unit = {
    var last = withFrameNanos { it }
    while (isActive) {
        val now = withFrameNanos { it }
        progress.floatValue += (now - last) / 1_000_000_000f / secondsPerFrame
        last = now
    }
}

/** AnimatedListKt's draw block: the painter of the current frame, drawn over the whole area. */
fun frameDrawer(painters: List<*>, progress: MutableFloatState): DrawScope.() -> Unit = {
    val frame = progress.floatValue.toInt().mod(painters.size)
    with(painters[frame] as Painter) { draw(size) }
}
