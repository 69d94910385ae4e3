package unnamed

import androidx.compose.ui.platform.g

class StylusHoverIcon(
    pointerIcon: CursorIcon,
    overrideDescendants: Boolean = false,
    hoverArea: HoverArea? = null
) : ScrollableFocusNode(pointerIcon, overrideDescendants, hoverArea) {

    override val traverseKey: Any = "androidx.compose.ui.input.pointer.StylusHoverIcon"

    override fun displayIcon(icon: CursorIcon?) {
        // With no holder available, the icon is silently not applied.
        val holder = ScopeCloser.readLocal(this, CarrierCapabilityLauncher) as IconHolder?
        if (holder != null) {
            (holder as g.h).a = icon
        }
    }

    /**
     * Only stylus and eraser pointers show this icon; mouse and touch input are ignored.
     */
    override fun isRelevantPointerType(pointerType: PointerKind): Boolean =
        pointerType == PointerKind.Stylus || pointerType == PointerKind.Eraser
}
