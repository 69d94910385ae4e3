// Fewest-lines stand-ins (part two) for types that only the small lib-other helpers (library unknown) name.
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.Insets

/**
 * Each host owns one controllers list, which is never replaced. Insets and padding start at
 * Insets.NONE, which is all zero, and generation starts at 0.
 */
abstract class LayoutHost {
    @JvmField val controllers = ArrayList<ChildLayoutController>()
    @JvmField var containerInsets: Insets = Insets.NONE
    @JvmField var containerPadding: Insets = Insets.NONE
    @JvmField var generation = 0
}
abstract class LayoutChild {
    /**
     * A child starts with no controller, zero insets and padding, and side 0.
     */
    @JvmField var controller: ChildLayoutController? = null
    @JvmField var insets: Insets = Insets.NONE
    @JvmField var padding: Insets = Insets.NONE
    @JvmField var side = 0
    /**
     * params is a fixed object per child, but its margins, binding, size and visibility fields
     * stay writable.
     */
    @JvmField val params = LayoutChildParams()
    abstract fun onGenerationChanged(generation: Int)
    abstract fun setVisibleFraction(fraction: Float)
    abstract fun setTargetFraction(fraction: Float)
    class LayoutChildParams {
        @JvmField var margins: Insets = Insets.NONE
        @JvmField var binding: LayoutBindingRef? = null
        @JvmField var width = 0
        @JvmField var height = 0
        @JvmField var visible = false
    }
}
abstract class ContentChild : LayoutChild()
interface LayoutBindingRef
/**
 * Pairs a view with the FrameLayout.LayoutParams used for it.
 */
class FrameLayoutBinding(@JvmField val view: View, @JvmField val layoutParams: FrameLayout.LayoutParams) : LayoutBindingRef
/**
 * Holds two maps and a count, all fixed at construction.
 */
class DualMap(@JvmField val first: Map<*, *>, @JvmField val second: Map<*, *>, @JvmField val sharedCount: Int)
