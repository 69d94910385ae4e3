/*
 * Animator listener that calls SnackbarBridge.onViewShown for its bar when an animation ends.
 * Android also calls onAnimationEnd after a cancel, so a canceled animation reports the view as
 * shown too.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarAnimationListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public SnackbarAnimationListener(BaseTransientBottomBar baseTransientBottomBar, int i) {
        super();
        this.bar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        com.google.android.material.snackbar.SnackbarBridge.onViewShown(this.bar);
    }
}
