package unnamed.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon

/** ComposeUtils.withDefaultPointer of the app's Java screens (the merged unnamed/ComposeUtils.kt, object `lbc`, has no such member). */
object ComposeUtils {
    @JvmStatic
    fun withDefaultPointer(modifier: Modifier): Modifier = modifier.pointerHoverIcon(PointerIcon.Default)

    /** ComposeUtils.interleaveBits of ScopeUpdateAction's restart cases (UiHelpers.interleaveBits: the runtime's updateChangedFlags). */
    @JvmStatic
    fun interleaveBits(flags: Int): Int = unnamed.interleaveBits(flags)
}
