package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

// Written (restarts s12): the app's progress bar that ProgressBarContent restarts; no file holds it. Worked out from
// its restart lambda: a modifier, the bar colour (packed Long), two sizes (Dp as Float, constants at the call: width,
// height), a stroke cap (StrokeCap's int) and the progress (0..1). Drawn as a material3 linear progress bar.
// Guess: the restart's changed value (3456) marks the int and the last float as the arguments that change, so they are
// read as stroke cap and progress, although ProgressBarContent's fields are named maxLines and strokeWidth.
object ProgressBarRenderer {
    @JvmStatic
    @Composable
    fun draw(modifier: Modifier, color: Long, width: Float, height: Float, strokeCap: Int, progress: Float) {
        LinearProgressIndicator(
            progress = { progress },
            modifier = modifier.size(Dp(width), Dp(height)),
            color = Color(color.toULong()),
            strokeCap = when (strokeCap) {
                1 -> StrokeCap.Round
                2 -> StrokeCap.Square
                else -> StrokeCap.Butt
            },
        )
    }
}
