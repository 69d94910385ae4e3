/*
 * Settles a sheet's drag state. It computes a target from the current offset, the given offset and
 * the current value, then animates there if confirmValueChange accepts it, and back to the current
 * value if not.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.MutatePriority as AnimationPriority
import androidx.compose.material3.SheetState as EpisodeInteractor
import unnamed.founds11.OffsetAnimationCancelBlock
import unnamed.founds11.computeTarget
import unnamed.founds11.confirmValueChange
import unnamed.founds11.currentOffset
import unnamed.founds11.currentState
import unnamed.founds11.drag

// Drags to the target computed from the offset if the change is confirmed, otherwise back to the current value
class OffsetAnimationCoroutine(
    private val owner: EpisodeInteractor,
    private val offset: Float
) {

    suspend fun invoke() {
        val value = owner.dragState
        val current = value.currentState.value
        val position = value.currentOffset()
        val target = value.computeTarget(position, offset, current)

        // Both paths use Default priority and an identical cancel block, so only the destination
        // differs.
        if (value.confirmValueChange(target)) {
            value.drag(target, AnimationPriority.Default, OffsetAnimationCancelBlock(value, offset, null))
        } else {
            value.drag(current, AnimationPriority.Default, OffsetAnimationCancelBlock(value, offset, null))
        }

    }

}
