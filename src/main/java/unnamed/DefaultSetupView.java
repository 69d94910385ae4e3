/*
 * A transition set that both constructors fill the same way: views fade out, then bounds change,
 * then views fade in.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class DefaultSetupView extends androidx.transition.TransitionSet {
    public DefaultSetupView() {
        initialize();
    }

    public DefaultSetupView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initialize();
    }

    public final void initialize() {
        // Ordering 1 is sequential, so each transition starts only after the previous one ends.
        setOrdering(1);
        addTransition(new androidx.transition.Fade(2));
        addTransition(new androidx.transition.ChangeBounds());
        addTransition(new androidx.transition.Fade(1));
    }
}
