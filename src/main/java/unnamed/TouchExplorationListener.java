/*
 * Accessibility listener that hides an end icon from accessibility services while touch
 * exploration is on. It acts only when the delegate's text view exists and its input type is 0.
 * The icon view then gets importantForAccessibility 2 (no) when exploration is enabled and 1 (yes)
 * when it is disabled.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener
{
    public final EndIconDelegate owner;
    
    public TouchExplorationListener(final EndIconDelegate owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onTouchExplorationStateChanged(final boolean b) {
        final EndIconDelegate owner = this.owner;
        final TextView textView = owner.textView;
        // A null text view or a nonzero input type leaves the icon's setting unchanged.
        if (textView != null) {
            if (textView.getInputType() != 0) {
                return;
            }
            int importantForAccessibility;
            if (b) {
                importantForAccessibility = 2;
            }
            else {
                importantForAccessibility = 1;
            }
            owner.iconView.setImportantForAccessibility(importantForAccessibility);
        }
    }
}
