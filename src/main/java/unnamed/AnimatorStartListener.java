/*
 * Sets the coordinator's target to animating as soon as an animator it listens to starts; every
 * other callback keeps the adapter's empty behaviour.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorStartListener extends AnimatorListenerAdapter {

    public final AnimationCoordinator owner;

    public AnimatorStartListener(AnimationCoordinator owner) {
        super();

        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        owner.target.setAnimating(true);
    }
}
