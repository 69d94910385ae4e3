/*
 * Describes a modifier element that creates a TraversablePrefetchNode for a prefetch state and, on
 * update, hands the current state to the existing node. Equality and hash depend only on
 * prefetchState, so two elements holding the same state compare equal.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState as PrefetchState


import androidx.compose.ui.node.ModifierNodeElement as NodeElement
internal class TraversablePrefetchElement(val prefetchState: PrefetchState) : NodeElement<TraversablePrefetchNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraversablePrefetchElement) return false
        if (prefetchState != other.prefetchState) return false
        return true
    }

    override fun hashCode(): Int {
        return prefetchState.hashCode()
    }

    override fun create(): TraversablePrefetchNode {
        return TraversablePrefetchNode(prefetchState)
    }

    override fun update(node: TraversablePrefetchNode) {
        // Assigning the state keeps the same node instance instead of creating a new one.
        node.prefetchState = prefetchState
    }

    override fun toString(): String {
        return "TraversablePrefetchStateModifierElement(prefetchState=$prefetchState)"
    }
}
