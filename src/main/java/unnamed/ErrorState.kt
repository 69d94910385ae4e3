package unnamed


import androidx.compose.ui.graphics.painter.Painter
/**
 * Error state holding an optional painter and its [ErrorResult].
 */
data class Error(
    override val painter: Painter?,
    val result: ErrorResult,
) : State
