package unnamed;

import android.view.View;

/**
 * One-shot observer: it unregisters itself on the first detach, so owner.cancel() runs at most once per
 * registration.
 */
public final class DetachObserver implements View.OnAttachStateChangeListener {
    public final View view;
    public final androidx.compose.runtime.Recomposer owner;

    public DetachObserver(View view, androidx.compose.runtime.Recomposer owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Removed before cancel() runs, so a detach raised during cancel() does not reach this observer
        // again.
        this.view.removeOnAttachStateChangeListener(this);
        this.owner.cancel();
    }
}
