/*
 * Transition listener holding up to three transitions (exit, shared and enter), each with a target
 * list. When a transition starts, each non-null one has its listed targets replaced through
 * FragmentTransitionSupport with null as the replacement list. When it ends, the listener detaches
 * itself.
 */
package unnamed;

import java.util.ArrayList;

public class TransitionSet extends androidx.transition.TransitionListenerAdapter {
    public final Object enterTransition;
    public final ArrayList enterTargets;
    public final Object exitTransition;
    public final ArrayList exitTargets;
    public final Object sharedTransition;
    public final ArrayList sharedTargets;
    public final androidx.transition.FragmentTransitionSupport transitionImpl;

    public TransitionSet(androidx.transition.FragmentTransitionSupport support, Object exitTransition, ArrayList exitTargets, Object sharedTransition, ArrayList sharedTargets, Object enterTransition, ArrayList enterTargets) {
        this.transitionImpl = support;
        this.exitTransition = exitTransition;
        this.exitTargets = exitTargets;
        this.sharedTransition = sharedTransition;
        this.sharedTargets = sharedTargets;
        this.enterTransition = enterTransition;
        this.enterTargets = enterTargets;
    }

    @Override
    public final void onTransitionEnd(androidx.transition.Transition transition) {
        // Detaching on end keeps a later run of the same transition from repeating the target
        // replacement.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionStart(androidx.transition.Transition transition) {
        androidx.transition.FragmentTransitionSupport support = this.transitionImpl;
        Object exit = this.exitTransition;
        // A null transition is skipped, so any of the three may be absent.
        if (exit != null) {
            support.replaceTargets(exit, this.exitTargets, null);
        }
        Object shared = this.sharedTransition;
        if (shared != null) {
            support.replaceTargets(shared, this.sharedTargets, null);
        }
        Object enter = this.enterTransition;
        if (enter != null) {
            support.replaceTargets(enter, this.enterTargets, null);
        }
    }
}
