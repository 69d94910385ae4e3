package unnamed;

import android.view.View;

/**
 * One-shot observer: it unregisters itself on the first detach, so owner.z() runs at most once per
 * registration.
 */
public final class DetachObserver implements View.OnAttachStateChangeListener {
    public final View view;
    public final us8 owner;

    public DetachObserver(View view, us8 owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Removed before z() runs, so a detach raised during z() does not reach this observer
        // again.
        this.view.removeOnAttachStateChangeListener(this);
        this.owner.z();
    }
}
