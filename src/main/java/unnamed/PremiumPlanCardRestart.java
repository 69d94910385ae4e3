/*
 * Keeps every argument of one PremiumPlanCard call so that Compose can run that call again when
 * its recompose scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PremiumPlanCardKt.PremiumPlanCard: recomposes it with the same arguments. */
public final class PremiumPlanCardRestart implements Function2<Composer, Integer, Unit> {
    private final String title, subtitle, buttonLabel, bodyText;
    private final boolean showRenewButton, autopayActive;
    private final List benefits;
    private final Function0 onRenewClick;
    /**
     * changed holds the caller's per-parameter change bits, and defaults marks which parameters
     * took their default values.
     */
    private final int changed, defaults;

    public PremiumPlanCardRestart(String title, String subtitle, boolean showRenewButton, List benefits, String buttonLabel, String bodyText,
            boolean autopayActive, Function0 onRenewClick, int changed, int defaults) {
        this.title = title; this.subtitle = subtitle; this.showRenewButton = showRenewButton; this.benefits = benefits;
        this.buttonLabel = buttonLabel; this.bodyText = bodyText; this.autopayActive = autopayActive; this.onRenewClick = onRenewClick;
        this.changed = changed; this.defaults = defaults;
    }

    /**
     * The incoming Integer is ignored, and the saved masks are used instead.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Or-ing 1 sets the lowest bit, which forces the card to recompose, and updateChangedFlags
        // adjusts the saved bits for this rerun, while defaults is passed through unchanged.
        PremiumPlanCardKt.PremiumPlanCard(title, subtitle, showRenewButton, benefits, buttonLabel, bodyText, autopayActive, onRenewClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
