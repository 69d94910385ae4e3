/*
 * Forwards each animation frame's value to a progress drawable: it recomputes the state's color
 * for that fraction, applies the fraction as progress, and then requests a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

public class DrawableAnimationListener
implements ValueAnimator.AnimatorUpdateListener {

    public final AnimatedProgressDrawable drawable;
    public final AnimatedProgressDrawable.ProgressState state;

    public DrawableAnimationListener(AnimatedProgressDrawable drawable, AnimatedProgressDrawable.ProgressState state) {
        this.drawable = drawable;
        this.state = state;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // getAnimatedValue must be a Float, so the animator has to animate float values or this
        // cast throws ClassCastException.
        float fraction = ((Float)valueAnimator.getAnimatedValue()).floatValue();
        AnimatedProgressDrawable drawable = this.drawable;
        drawable.getClass();
        AnimatedProgressDrawable.ProgressState state = this.state;
        AnimatedProgressDrawable.updateColor(fraction, state);
        drawable.applyProgress(fraction, state, false);
        // invalidateSelf schedules a redraw so the new progress and color appear on screen.
        drawable.invalidateSelf();
    }
}
