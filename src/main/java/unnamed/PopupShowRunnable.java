/*
 * Shows the action-mode popup at the top of the window across its full width, then makes the
 * action-mode view visible, either at once or by fading it in from transparent when the sub decor
 * is installed and laid out.
 */
package unnamed;

public class PopupShowRunnable implements Runnable {

    public final ActionModePopupHost owner;

    public PopupShowRunnable(ActionModePopupHost popupWindowCompat) {
        owner = popupWindowCompat;
    }

    public final void run() {
        // 55 = Gravity.TOP | Gravity.FILL_HORIZONTAL
        owner.actionModePopup.showAtLocation(owner.actionModeView, 55, 0, 0);
        ViewAnimatorWrapper viewpropertyanimatorcompat = owner.fadeAnimator;
        // Cancels any earlier fade so that two animators never drive the view's alpha at once.
        if (viewpropertyanimatorcompat != null)
            viewpropertyanimatorcompat.cancelAnimation();
        // Fades in only after layout; before that the view is shown fully opaque right away.
        if (!owner.subDecorInstalled || owner.subDecor == null || !owner.subDecor.isLaidOut()) {
            owner.actionModeView.setAlpha(1.0F);
            // 0 is View.VISIBLE.
            owner.actionModeView.setVisibility(0);
            return;
        }
        owner.actionModeView.setAlpha(0.0F);
        ViewAnimatorWrapper viewpropertyanimatorcompat1 = androidx.core.view.g.b(owner.actionModeView);
        viewpropertyanimatorcompat1.setAlpha(1.0F);
        owner.fadeAnimator = viewpropertyanimatorcompat1;
        // The listener is given this runnable, so it can reach the owner when the fade ends.
        viewpropertyanimatorcompat1.setListener2(new PopupFadeInListener(this));
    }
}
