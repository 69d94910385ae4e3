/*
 * Compose lambda body for the indicator ripple layer. It lays out a box tagged "indicatorRipple",
 * clipped to the active indicator shape, carrying an indication built from content and a ripple
 * spec. When the composer allows skipping, nothing is laid out.
 */
package unnamed;


import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.NavigationBarTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutIdKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RippleIndicatorContent implements Function2 {
    public final InteractionSource content;

    public RippleIndicatorContent(InteractionSource modifierProvider) {
        this.content = modifierProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two bits of the change mask are checked; the value 2 marks unchanged input. A
        // mask of 2 gives changed false, and any other value gives true.
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        Composer composerImpl = composer;
        // shouldExecute takes bit 0 and the changed result and decides whether the body runs or is
        // skipped.
        if (composerImpl.shouldExecute(changed, flags)) {
            boolean traced = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            Modifier q = LayoutIdKt.layoutId(companion, "indicatorRipple");
            NavigationBarTokens.INSTANCE.getClass();
            Modifier p = ClipKt.clip(q, ShapesKt.getValue(NavigationBarTokens.INSTANCE.getItemActiveIndicatorShape(), composerImpl, 6));
            Indication spec = CaRipple.ripple(0.0f, 7);
            BoxKt.Box(IndicationKt.indication(p, this.content, spec), composerImpl, 0);
        } else {
            // A skipped body must still end its group, which keeps the composer's group structure
            // balanced.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
