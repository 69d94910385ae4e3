/*
 * Supplies geometry for a side sheet against the right edge of its parent. Hidden means an offset
 * equal to the parent width. Expanded means the parent width minus the child width and the inner
 * margin, never below 0. The other methods turn offsets, child positions and fling velocities into
 * slide fractions and yes/no decisions, and read or write the right margin.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class RightSideSheetCallback extends ox9 {
    public final SideSheetBehavior sideSheet;

    public RightSideSheetCallback(@NonNull SideSheetBehavior<? extends View> sideSheetBehavior) {
        this.sideSheet = sideSheetBehavior;
    }

    @Override
    public final int a(ViewGroup.MarginLayoutParams layoutParams) {
        return layoutParams.rightMargin;
    }

    @Override
    public final float b(int newOffset) {
        float parentWidth = com.google.android.material.sidesheet.SideSheetBridge.parentWidth(this.sideSheet);
        // Slide fraction: with parent 1000 and d() 700, offset 700 gives 1, 850 gives 0.5 and 1000
        // gives 0.
        return (parentWidth - newOffset) / (parentWidth - d());
    }

    @Override
    public final int c(ViewGroup.MarginLayoutParams layoutParams) {
        return layoutParams.rightMargin;
    }

    @Override
    public final int d() {
        SideSheetBehavior sideSheetBehavior = this.sideSheet;
        // A child wider than the space clamps to 0: parent 1000, child 1100 and margin 0 give 0
        // rather than -100.
        return Math.max(0, com.google.android.material.sidesheet.SideSheetBridge.parentWidth(sideSheetBehavior) - com.google.android.material.sidesheet.SideSheetBridge.childWidth(sideSheetBehavior) - com.google.android.material.sidesheet.SideSheetBridge.innerMargin(sideSheetBehavior));
    }

    @Override
    public final int e() {
        return com.google.android.material.sidesheet.SideSheetBridge.parentWidth(this.sideSheet);
    }

    @Override
    public final int f() {
        return com.google.android.material.sidesheet.SideSheetBridge.parentWidth(this.sideSheet);
    }

    @Override
    public final int g() {
        return d();
    }

    @Override
    public final int h(View view) {
        return view.getLeft() - com.google.android.material.sidesheet.SideSheetBridge.innerMargin(this.sideSheet);
    }

    @Override
    public final int i(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getRight();
    }

    @Override
    public final int j() {
        return 0;
    }

    @Override
    public final boolean k(float velocityX) {
        // True only for motion toward the left, that is, negative x velocity.
        return velocityX < 0.0f;
    }

    @Override
    public final boolean l(View child) {
        int left = child.getLeft();
        int parentWidth = com.google.android.material.sidesheet.SideSheetBridge.parentWidth(this.sideSheet);
        // Compares the left edge with the midpoint between the expanded and hidden offsets: with
        // d() 700 and parent 1000, a left edge past 850 returns true.
        return left > (d() + parentWidth) / 2;
    }

    @Override
    public final boolean m(float velocityX, float velocityY) {
        // Needs a mostly horizontal fling faster than 500 in magnitude; a fling that is mostly
        // vertical returns false whatever its speed.
        if (Math.abs(velocityX) > Math.abs(velocityY)) {
            float speed = Math.abs(velocityX);
            this.sideSheet.getClass();
            if (speed > 500.0f) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean n(View child, float velocityX) {
        float right = child.getRight();
        SideSheetBehavior sideSheetBehavior = this.sideSheet;
        // Projects the right edge by velocity times hide friction: right 1000 with velocity -2000
        // and friction 0.1 gives 800, which is above 0.5.
        float projected = Math.abs(velocityX * sideSheetBehavior.getHideFriction() + right);
        sideSheetBehavior.getClass();
        return projected > 0.5f;
    }

    @Override
    public final void o(ViewGroup.MarginLayoutParams layoutParams, int margin) {
        layoutParams.rightMargin = margin;
    }

    @Override
    public final void p(ViewGroup.MarginLayoutParams layoutParams, int outerWidth, int innerWidth) {
        int parentWidth = com.google.android.material.sidesheet.SideSheetBridge.parentWidth(this.sideSheet);
        // A child wider than the parent leaves the margin as it was.
        if (outerWidth <= parentWidth) {
            layoutParams.rightMargin = parentWidth - outerWidth;
        }
    }
}
