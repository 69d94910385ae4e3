package unnamed

import androidx.compose.ui.graphics.Color

/** A category tab of the home screen; [color] tints it (null: the default). */
data class TabItem(
    val id: String,
    val title: String,
    val color: Color? = null,
)
