/*
 * On each animation frame, turns the animator's Float value into two alphas, applying the first to
 * fromView and the second to toView, and skips either view when it is null.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public class AlphaCrossfadeListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Scratch pair reused on every frame, so no array is allocated per update: index 0 holds the
     * fromView alpha and index 1 the toView alpha.
     */
    public final float[] alphas;
    public final View fromView;
    public final View toView;

    public AlphaCrossfadeListener(View fromView, View toView) {
        this.fromView = fromView;
        this.toView = toView;
        this.alphas = new float[2];
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        FadeThroughUtils.calculateFadeOutAndInAlphas(this.alphas, ((Float) valueAnimator.getAnimatedValue()).floatValue());
        View view = this.fromView;
        if (view != null) {
            view.setAlpha(this.alphas[0]);
        }
        View view2 = this.toView;
        if (view2 != null) {
            view2.setAlpha(this.alphas[1]);
        }
    }
}
