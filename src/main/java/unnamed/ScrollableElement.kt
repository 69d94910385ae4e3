/*
 * Supplies a modifier element that builds a foundation ScrollableNode from scroll state,
 * orientation, overscroll, enabled and direction flags, fling behavior, interaction source and
 * bring-into-view spec. create makes the node from these values, and update pushes them into an
 * existing node. equals and hashCode compare the same eight values, and Compose uses this equality
 * to decide whether a new element differs from the previous one and needs update.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed


import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableNode as GesturesScrollableNode
import androidx.compose.foundation.interaction.MutableInteractionSource as ChannelSender2
/**
 * Modifier element that creates and updates a [ScrollableNode].
 */
private class ScrollableElement(
    private val state: ScrollState,
    private val orientation: Orientation,
    private val overscrollEffect: OverscrollEffect?,
    private val enabled: Boolean,
    private val reverseDirection: Boolean,
    private val flingBehavior: FlingBehavior?,
    private val interactionSource: ChannelSender2?,
    private val bringIntoViewSpec: BringIntoViewSpec?,
) : ModifierNodeElement<GesturesScrollableNode>() {
    /**
     * The node constructor takes its arguments in a different order from this class's fields:
     * overscroll and fling come before orientation.
     */
    override fun create(): GesturesScrollableNode =
        GesturesScrollableNode(
            state,
            overscrollEffect,
            flingBehavior,
            orientation,
            enabled,
            reverseDirection,
            interactionSource,
            bringIntoViewSpec,
        )

    /**
     * Uses the usual multiply-by-31 combine over all eight values, with null values counting as 0.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + (overscrollEffect?.hashCode() ?: 0)
        // Folds two combine steps and the multiply of the next one into one line; adding
        // flingBehavior's hash below completes that step.
        result = ((31 * result + enabled.hashCode()) * 31 + reverseDirection.hashCode()) * 31
        result += flingBehavior?.hashCode() ?: 0
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (bringIntoViewSpec?.hashCode() ?: 0)
        return result
    }

    /**
     * Keep this in step with hashCode: both cover exactly the same eight values.
     */
    override fun equals(other: Any?): Boolean {
        // Same instance => equal
        if (this === other) return true

        // Different type => not equal
        if (other !is ScrollableElement) return false

        // Compare all fields
        when {
            this.state != other.state -> return false

            this.orientation != other.orientation -> return false

            this.overscrollEffect != other.overscrollEffect -> return false

            this.enabled != other.enabled -> return false

            this.reverseDirection != other.reverseDirection -> return false

            this.flingBehavior != other.flingBehavior -> {
                return false
            }

            this.interactionSource != other.interactionSource -> {
                return false
            }

            this.bringIntoViewSpec != other.bringIntoViewSpec -> {
                return false
            }
        }

        // All fields equal => objects are equal
        return true
    }

    /**
     * update takes arguments in field order, unlike create.
     */
    override fun update(node: GesturesScrollableNode) {
        node.update(
            state,
            orientation,
            overscrollEffect,
            enabled,
            reverseDirection,
            flingBehavior,
            interactionSource,
            bringIntoViewSpec,
        )
    }
}
