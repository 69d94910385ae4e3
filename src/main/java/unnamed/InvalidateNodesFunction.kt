/*
 * Delivers pending focus events queued in a focus invalidation manager, then resets it. With no
 * active focus target, every queued event node gets Inactive. Otherwise, queued nodes on the
 * active target's ancestor path get its state or ActiveParent and are removed from the queue, and
 * the rest get Inactive. Afterwards the owner's active node may be cleared, both sets are emptied
 * and the scheduled flag is reset.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed


import androidx.compose.ui.focus.FocusStateImpl as FocusState
import androidx.compose.ui.focus.FocusInvalidationManager as NodeInvalidator
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.focus.FocusEventModifierNode as FocusEventNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.Modifier.Node as ModifierNode
internal fun InvalidateNodesFunction(receiver: NodeInvalidator) {
	val targetNodes = receiver.targetNodes
	val eventNodes = receiver.eventNodes
	val a = receiver.owner as FocusOwner
	val sv = a.activeFocusTarget()
	if (sv == null) {
		// without an active target every pending event node becomes inactive
		val elements = eventNodes.elements
		val metadata = eventNodes.metadata
		// Metadata packs eight slot bytes into each Long. A negative lastIndex means the set has
		// no groups, so nothing is visited.
		val lastIndex = metadata.size - 2
		if (lastIndex >= 0) {
			var i = 0
			while (true) {
				var slot = metadata[i]
				if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
					// For i below lastIndex, (i - lastIndex).inv() is non-negative, so bitCount is
					// 8. At i == lastIndex it is -1, which shifts to 1, so only 7 slots are read.
					val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
					for (j in 0 until bitCount) {
						if ((slot and 0xffL) < 0x80L) {
							(elements[(i shl 3) + j] as FocusEventNode).onFocusEvent(FocusState.Inactive)
						}
						slot = slot shr 8
					}
					if (bitCount != 8) break
				}
				if (i == lastIndex) break
				i++
			}
		}
	} else if (sv.isAttached) {
		if (targetNodes.contains(sv)) {
			sv.invalidateFocus()
		}
		val lv = sv.focusState()
		if (!sv.node.isAttached) {
			illegalState("visitAncestors called on an unattached node")
		}
		// walk up through the ancestors, counting the focus targets passed on the way
		var node: ModifierNode? = sv.node
		var layoutNode: LayoutNode? = requireLayoutNode(sv)
		var focusTargetCount = 0
		while (layoutNode != null) {
			// The head's aggregate kind set lets a whole layout node's chain be skipped when none
			// of its nodes carries any bit of 0x1400.
			if ((layoutNode.nodes.head.aggregateChildKindSet and 0x1400) != 0) {
				while (node != null) {
					val kindSet = node.kindSet
					if ((kindSet and 0x1400) != 0) {
						if ((kindSet and 0x400) != 0) {
							focusTargetCount++
						}
						if (node is FocusEventNode && eventNodes.contains(node)) {
							// Event nodes met before a second counted node receive the target's
							// own state; those further up see it as ActiveParent.
							if (focusTargetCount <= 1) {
								node.onFocusEvent(lv)
							} else {
								node.onFocusEvent(FocusState.ActiveParent)
							}
							// Removing the node here keeps the later Inactive pass from overriding
							// the event it just got.
							eventNodes.remove(node)
						}
					}
					node = node.parent
				}
			}
			layoutNode = layoutNode.parentLayoutNode()
			// Each parent chain is walked from its tail, so the node walk continues upward through
			// parent links.
			node = layoutNode?.nodes?.tail
		}
		// event nodes that were not reached become inactive
		val elements = eventNodes.elements
		val metadata = eventNodes.metadata
		val lastIndex = metadata.size - 2
		if (lastIndex >= 0) {
			var i = 0
			while (true) {
				var slot = metadata[i]
				if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
					val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
					for (j in 0 until bitCount) {
						if ((slot and 0xffL) < 0x80L) {
							(elements[(i shl 3) + j] as FocusEventNode).onFocusEvent(FocusState.Inactive)
						}
						slot = slot shr 8
					}
					if (bitCount != 8) break
				}
				if (i == lastIndex) break
				i++
			}
		}
	}
	// Checked again after events are sent, because the callbacks run above may have changed the
	// active target or root state.
	if (a.activeFocusTarget() == null || a.rootFocusNode.focusState() == FocusState.Inactive) {
		a.clearActiveNode()
	}
	targetNodes.clear()
	eventNodes.clear()
	// Cleared last so a new invalidation can be scheduled only after both sets are empty.
	receiver.isInvalidationScheduled = false
}
