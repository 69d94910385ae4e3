/*
 * Composable content that lays out one deferred show as a playback card with weight 1 in its
 * parent scope. It takes the subtitle, title and id from the item and forwards colours, selection,
 * shape and tag. The click handler built from onClick, onLongClick, hoverState and labelState is
 * kept in the composer's remembered slot across recompositions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FeatureCardContent implements ComposableFunction3 {
    public final DeferredShowDetails item;
    public final PlaybackController colors;
    public final boolean selected;
    public final StateFlow2 hoverState;
    public final Function1 onClick;
    public final Function0 onLongClick;
    public final AnalyticsTracker3 shape;
    public final String tag;
    public final StateFlow2 labelState;

    public FeatureCardContent(DeferredShowDetails item2, PlaybackController colors2, boolean z2, StateFlow2 stateFlow2, Function1 function1, Function0 function0, AnalyticsTracker3 shape2, String tag2, StateFlow2 stateFlow22) {
        this.item = item2;
        this.colors = colors2;
        this.selected = z2;
        this.hoverState = stateFlow2;
        this.onClick = function1;
        this.onLongClick = function0;
        this.shape = shape2;
        this.tag = tag2;
        this.labelState = stateFlow22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        Composer2 composer2 = (Composer2) obj2;
        ((Integer) obj3).getClass();
        contentScope.getClass();
        CompositionKey localKey = ComposableSingletons2.localKey;
        Modifier weight = LayoutWeight.weight(Modifier.Companion, 1.0f);
        DeferredShowDetails dvrShowDetails = item;
        String str = dvrShowDetails.subtitle;
        // A missing subtitle becomes the empty string, so the card always gets text.
        if (str == null) {
            str = "";
        }
        String str2 = dvrShowDetails.title;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        // The three changed calls are joined with bitwise OR, not ||, so each one runs and records
        // its input every time.
        boolean changed = composerImpl.changed(hoverState) | composerImpl.changed(onClick) | composerImpl.changed(onLongClick);
        Object r = composerImpl.rememberedValue();
        // rebuild the click handler only when an input changed or nothing is remembered yet
        if (changed || r == ComposerCompanion.EMPTY) {
            r = new MultiLambda(onClick, onLongClick, hoverState, labelState, 6);
            composerImpl.updateRememberedValue(r);
        }

        String str3 = dvrShowDetails.id;

        // The literal values and trailing int flags are passed as they stand, and the remembered
        // handler is cast to Function1 to match the parameter.
        ComposeRenderHelper.renderPlaybackCard(
                weight,
                str,
                str2,
                colors,
                false,
                selected,
                false,
                0L,
                false,
                false,
                null,
                (Function1) r,
                shape,
                tag,
                1000,
                0.1f,
                0.4f,
                str3,
                "featureCard",
                false,
                composerImpl,
                100687878,
                102457344,
                526016);

        return Unit.INSTANCE;
    }
}
