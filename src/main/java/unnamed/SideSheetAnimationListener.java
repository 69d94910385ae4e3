/*
 * Animates a view's margin from startMargin back to 0. On every frame it passes the animated
 * fraction, startMargin and 0 to MathHelpers.lerp, applies the result through the behavior's a_4
 * margin updater, and requests layout.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final View view;

    public SideSheetAnimationListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int startMargin, View view) {
        this.behavior = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.startMargin = startMargin;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        com.google.android.material.sidesheet.SideSheetMarginBridge.updateCoplanarSiblingAdjacentMargin(this.behavior, this.params, MathHelpers.lerp(animator.getAnimatedFraction(), this.startMargin, 0));
        // Changing the layout params does not relayout the view by itself, so requestLayout is
        // needed for each new margin to show.
        this.view.requestLayout();
    }
}
