/*
 * The file-level Suppress lets this code use internal members of the accessibility delegate. On
 * each run the block measures how far the horizontal and vertical ranges moved since the last run.
 * If either moved, it refreshes screen bounds on up to two accessibility infos held by the owner
 * and invalidates owner.a_4. For the scrolled node it then records the current range values and
 * calls owner.p. Finally it saves the current values as the baseline for the next run.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat as l
import unnamed.pointer.ScrollObservation
import unnamed.pointer.horizontalRange
import unnamed.pointer.verticalRange
import unnamed.pointer.nodeId
import unnamed.pointer.oldX
import unnamed.pointer.oldY
import unnamed.pointer.t
import unnamed.pointer.j
import unnamed.pointer.i_2
import unnamed.pointer.k
import unnamed.pointer.l_2
import unnamed.pointer.b
import unnamed.pointer.a_4
import unnamed.pointer.n
import unnamed.pointer.o
import unnamed.pointer.p
import unnamed.pointer.a
import unnamed.pointer.i
import unnamed.pointer.node
import unnamed.pointer.factory
import kotlin.jvm.internal.Lambda

internal class ScrollBoundsUpdater(
    private val state: ScrollObservation,
    private val owner: l
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val s = state
        val xOffset = s.horizontalRange
        val yOffset = s.verticalRange
        val prevX = s.oldX
        val prevY = s.oldY

        // A missing range or a missing previous value counts as no movement; for example, previous
        // 10f and current 25f give dx 15f.
        val dx =
            if (xOffset != null && prevX != null) xOffset.value() - prevX
            else 0f
        val dy =
            if (yOffset != null && prevY != null) yOffset.value() - prevY
            else 0f

        // The comparison is exact, so any nonzero change, however small, triggers the refresh.
        if (dx != 0f || dy != 0f) {
            val semanticsId = s.nodeId
            // virtualId is the key used below both to look up the scrolled node and to record its
            // range values.
            val virtualId = owner.t(semanticsId)
            val focusedNode = owner.j().b(owner.i_2)
            if (focusedNode != null) {
                // If computing or setting the bounds throws IllegalStateException, the exception
                // is swallowed, so the second info, the invalidate and the range recording still
                // run.
                try {
                    val focusedInfo = owner.k
                    if (focusedInfo != null) {
                        val rect = owner.b(focusedNode)
                        focusedInfo.a.setBoundsInScreen(rect)
                    }
                } catch (e: IllegalStateException) {
                    // ignored: the bounds stay as they were
                }
            }
            val otherNode = owner.j().b(owner.j)
            if (otherNode != null) {
                try {
                    val otherInfo = owner.l_2
                    if (otherInfo != null) {
                        val rect = owner.b(otherNode)
                        otherInfo.a.setBoundsInScreen(rect)
                    }
                } catch (e: IllegalStateException) {
                    // ignored: the bounds stay as they were
                }
            }
            owner.a_4.invalidate()
            val scrolledNode = owner.j().b(virtualId)
            // Range values are recorded and p is called only when the scrolled node, its node and
            // its factory are all non-null.
            if (scrolledNode != null) {
                val info = scrolledNode.node
                if (info != null) {
                    val factory = info.factory
                    if (factory != null) {
                        // Each axis is recorded only when its range exists, so a vertical-only
                        // scroll leaves n untouched.
                        if (xOffset != null) {
                            owner.n.i(virtualId, xOffset)
                        }
                        if (yOffset != null) {
                            owner.o.i(virtualId, yOffset)
                        }
                        owner.p(factory)
                    }
                }
            }
        }

        // Baselines update even when nothing moved, so the first run only seeds them; for example,
        // oldX null and current 40f give dx 0, and oldX becomes 40f.
        if (xOffset != null) s.oldX = xOffset.value()
        if (yOffset != null) s.oldY = yOffset.value()
    }
}
