/*
 * Defines a hover-icon node that reacts only to stylus and eraser pointers and hands the chosen
 * icon to the pointer icon service's stylus slot. displayIcon reads that service from the
 * composition local seen by this node; when none is provided, nothing is displayed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package unnamed

import unnamed.pointer.HoverIconNode as ScrollableFocusNode
import androidx.compose.ui.input.pointer.PointerIcon as CursorIcon
import androidx.compose.ui.input.pointer.PointerIconService as IconHolder
import androidx.compose.ui.input.pointer.PointerType as PointerKind
import androidx.compose.ui.node.DpTouchBoundsExpansion as HoverArea
import androidx.compose.ui.platform.LocalPointerIconService as CarrierCapabilityLauncher
import unnamed.stylus.readLocal

class StylusHoverIcon(
    pointerIcon: CursorIcon,
    overrideDescendants: Boolean = false,
    hoverArea: HoverArea? = null
) : ScrollableFocusNode(pointerIcon, overrideDescendants, hoverArea) {

    /**
     * Every instance shares this fixed string key, which sets them apart from other node kinds
     * during traversal.
     */
    override val traverseKey: Any = "androidx.compose.ui.input.pointer.StylusHoverIcon"

    override fun displayIcon(icon: CursorIcon?) {
        val holder = ScopeCloser.readLocal(this, CarrierCapabilityLauncher) as IconHolder?
        if (holder != null) {
            holder.setStylusHoverIcon(icon)
        }
    }

    /**
     * Mouse and touch pointers return false, so this node leaves their icons alone.
     */
    override fun isRelevantPointerType(pointerType: PointerKind): Boolean =
        pointerType == PointerKind.Stylus || pointerType == PointerKind.Eraser
}
