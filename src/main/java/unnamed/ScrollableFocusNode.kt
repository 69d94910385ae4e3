/*
 * Base for pointer-input nodes that pick a pointer icon from hover over the pointer types a
 * subclass accepts. A relevant Enter sets pendingUpdate, and Exit, reset or detach clears it.
 * After each change the node walks its ancestors or descendants to decide whose anchor wins, then
 * passes it, or null, to applyAnchor. measureInsets turns the optional Dp insets into packed
 * pixels.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed


import unnamed.pointer.HoverNode as ModifierNode
import androidx.compose.ui.input.pointer.PointerEvent as InputEvent
import androidx.compose.ui.input.pointer.PointerEventPass as PhaseType
import androidx.compose.ui.input.pointer.PointerEventType as EventAction
import androidx.compose.ui.input.pointer.PointerIcon as PointerIconHolder
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode as DensityProviderNode
import androidx.compose.ui.node.DpTouchBoundsExpansion as DpInsets
import androidx.compose.ui.node.TouchBoundsExpansion as PackedInsets
import androidx.compose.ui.node.TraversableNode as CombinedKeySet
import unnamed.pointer.NONE
import unnamed.pointer.NodeLookup
import unnamed.pointer.NodeTraversal
import unnamed.pointer.StylusHoverModifier
import unnamed.pointer.left
import unnamed.pointer.pack
import unnamed.pointer.pointerType
import unnamed.pointer.right
import unnamed.pointer.roundToPx
import unnamed.pointer.rtl
abstract class ScrollableFocusNode(
    @JvmField var anchor: PointerIconHolder?,
    @JvmField var active: Boolean = false,
    @JvmField var insets: DpInsets? = null
) : ModifierNode(),
    StylusHoverModifier,
    CombinedKeySet,
    DensityProviderNode {

    /**
     * True while a relevant pointer hovers this node: set on Enter, cleared by resetPending.
     */
    @JvmField
    var pendingUpdate: Boolean = false

    override fun onResetState() = resetPending()

    override fun onDetachNode() = resetPending()

    fun applyParentAnchor() {
        var ancestor: ScrollableFocusNode? = null
        // Keeps the outermost ancestor that is active and has a pending update. When there is none,
        // this node's own anchor is used.
        NodeTraversal.traverseAncestors(this) { node: ScrollableFocusNode ->
            if (node.active && node.pendingUpdate) ancestor = node
            true
        }
        applyAnchor(ancestor?.anchor ?: anchor)
    }

    abstract fun applyAnchor(icon: PointerIconHolder?)

    /**
     * Only an inactive node checks its descendants. If any of them is pending, the walk stops and
     * nothing is applied, which leaves the icon to that descendant. An active node always applies.
     */
    fun requestUpdate() {
        var shouldApply = true
        if (!active) {
            NodeTraversal.traverseDescendants(this) { node: ScrollableFocusNode ->
                if (node.pendingUpdate) {
                    shouldApply = false
                    false
                } else {
                    true
                }
            }
        }
        if (shouldApply) applyParentAnchor()
    }

    abstract fun isRelevantType(eventType: PointerType): Boolean

    /**
     * Has no effect unless the node was pending. When attached, it hands the choice to the nearest
     * ancestor of this type; the ancestor walk stops after the first match. That ancestor
     * recomputes from its own ancestors. With no such ancestor, the icon is cleared with null.
     */
    fun resetPending() {
        if (pendingUpdate) {
            pendingUpdate = false
            if (isAttached) {
                var scrollableFocusNode: ScrollableFocusNode? = null
                NodeTraversal.traverseAncestors(this) { node: ScrollableFocusNode ->
                    if (scrollableFocusNode == null) scrollableFocusNode = node
                    false
                }
                val found = scrollableFocusNode
                if (found != null) {
                    found.applyParentAnchor()
                } else {
                    applyAnchor(null)
                }
            }
        }
    }

    /**
     * Does nothing if the flag is unchanged. Turning the flag on re-applies from this node when it
     * is pending. Turning it off while pending re-applies from the first pending descendant, or
     * from this node if there is none.
     */
    fun setActive(active: Boolean) {
        var target: ScrollableFocusNode = this
        if (this.active != active) {
            this.active = active
            if (active) {
                if (pendingUpdate) applyParentAnchor()
            } else if (pendingUpdate) {
                if (!active) {
                    var descendant: ScrollableFocusNode? = null
                    NodeTraversal.traverseDescendants(this) { node: ScrollableFocusNode ->
                        if (node.pendingUpdate) {
                            descendant = node
                            false
                        } else {
                            true
                        }
                    }
                    val found = descendant
                    if (found != null) {
                        target = found
                    }
                }
                target.applyParentAnchor()
            }
        }
    }

    /**
     * Rounds each Dp edge to pixels with the host density and packs them with the rtl flag. With
     * no insets it returns PackedInsets.NONE and never looks up the host.
     */
    override fun measureInsets(): Long {
        val insets = insets?.let {
            val density = NodeLookup.requireHost(this).density

            val left = density.roundToPx(it.left)
            val top = density.roundToPx(it.top)
            val right = density.roundToPx(it.right)
            val bottom = density.roundToPx(it.bottom)
            val rtl = it.rtl

            PackedInsets.Companion.pack(left, top, rtl, right, bottom)
        }
        return insets ?: PackedInsets.NONE
    }

    override fun onPointerEvent(
        pointerEvent: InputEvent,
        pass: PhaseType,
        bounds: Long
    ) {
        // Reacts only in the Main pass, and only when at least one change has a pointer type the
        // subclass accepts. Event types other than Enter and Exit are ignored.
        if (pass == PhaseType.Main && pointerEvent.changes.any {
                isRelevantType((it as PointerChange).pointerType)
            }
        ) {
            when (pointerEvent.type) {
                EventAction.Enter -> {
                    // Set before requestUpdate so this node already counts as pending in the walks
                    // that follow.
                    pendingUpdate = true
                    requestUpdate()
                }

                EventAction.Exit -> resetPending()
            }
        }
    }
}
