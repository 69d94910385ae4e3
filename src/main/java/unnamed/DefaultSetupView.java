package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class DefaultSetupView extends StepGroup {
    public DefaultSetupView() {
        initialize();
    }

    public DefaultSetupView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initialize();
    }

    /**
     * Shared by both constructors. Steps are added in this order: ParamStep 2, PlainStep, then
     * ParamStep 1.
     */
    public final void initialize() {
        setOrder(1);
        addStep(new ParamStep(2));
        addStep(new PlainStep());
        addStep(new ParamStep(1));
    }
}
