/*
 * Coordinator layout behavior that keeps a ViewOffsetHelper per child so the child can be shifted
 * vertically after normal layout, and keeps that shift across relayouts.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior extends CoordinatorLayout.Behavior {
    public ViewOffsetHelper viewOffsetHelper;
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Lays the child out first, then records its fresh top and left in the helper and reapplies
     * the stored offsets, so a relayout does not drop them. The helper is created on the first
     * layout, which is why offsets read earlier come back as 0.
     */
    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        layoutChild(coordinatorLayout, view, i);
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new ViewOffsetHelper(view);
        }
        ViewOffsetHelper viewOffsetHelper = this.viewOffsetHelper;
        View view2 = viewOffsetHelper.view;
        viewOffsetHelper.layoutTop = view2.getTop();
        viewOffsetHelper.layoutLeft = view2.getLeft();
        this.viewOffsetHelper.applyOffsets();
        // An offset set before layout is applied once and then cleared, and 0 means none is
        // pending. For example, a pendingOffset of 40 yields offsetTop 40 and pendingOffset back
        // at 0.
        int i2 = this.pendingOffset;
        if (i2 != 0) {
            ViewOffsetHelper viewOffsetHelper2 = this.viewOffsetHelper;
            if (viewOffsetHelper2.offsetTop != i2) {
                viewOffsetHelper2.offsetTop = i2;
                viewOffsetHelper2.applyOffsets();
            }
            this.pendingOffset = 0;
            return true;
        }
        return true;
    }

    public final int getTopAndBottomOffset() {
        ViewOffsetHelper viewOffsetHelper = this.viewOffsetHelper;
        return viewOffsetHelper != null ? viewOffsetHelper.offsetTop : 0;
    }

    /**
     * Defaults to the current top offset; subclasses can override it to report a different value
     * to scrolling siblings.
     */
    public int getTopBottomOffsetForScrollingSibling() {
        return getTopAndBottomOffset();
    }

    /**
     * Hook for subclasses to place the child differently; the default hands the child to the
     * parent's standard layout.
     */
    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        coordinatorLayout.onLayoutChild(view, i);
    }
}
