package unnamed.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon

/** ComposeUtils.withDefaultPointer of the app's Java screens (unnamed/ComposeUtils.kt, a merged class, does not compile yet). */
object ComposeUtils {
    @JvmStatic
    fun withDefaultPointer(modifier: Modifier): Modifier = modifier.pointerHoverIcon(PointerIcon.Default)
}
