/*
 * Compose lambda body for the indicator ripple layer. It lays out a box tagged "indicatorRipple",
 * clipped to the active indicator shape, carrying an indication built from content and a ripple
 * spec. When the composer allows skipping, nothing is laid out.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RippleIndicatorContent implements Function2 {
    public final ModifierProvider content;

    public RippleIndicatorContent(ModifierProvider modifierProvider) {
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
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // shouldExecute takes bit 0 and the changed result and decides whether the body runs or is
        // skipped.
        if (composerImpl.shouldExecute(flags, changed)) {
            ComposableLambdaImpl composableLambdaImpl = ComposableSingletons2.lambda4;
            Modifier.Companion companion = Modifier.Companion;
            Modifier q = ComposeUtils.layoutId(companion, "indicatorRipple");
            IndicatorTokens.INSTANCE.getClass();
            Modifier p = ScopeCloser.clip(q, ShapeResolver.resolve(IndicatorTokens.activeIndicatorShape, composerImpl));
            IndicationSpec spec = RippleFactory.ripple(0.0f, 7);
            BoxLayouts.box(IndicationModifiers.indication(p, this.content, spec), composerImpl, 0);
        } else {
            // A skipped body must still end its group, which keeps the composer's group structure
            // balanced.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
