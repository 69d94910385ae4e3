package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One implementation for five composable bodies, chosen by caseId: ids 0 to 3 render home-section
 * parts from params and content, and any other id renders an optional progress bar.
 */
public final class ComposeLambda3 implements ComposableFunction3 {
    public final int caseId;
    public final Function1 content;
    public final WorkSpecPatch params;

    public ComposeLambda3(WorkSpecPatch workSpecPatch, Function1 function1, int i) {
        this.caseId = i;
        this.params = workSpecPatch;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                ReceiverScope receiverScope = (ReceiverScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                receiverScope.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body runs only when shouldSkip returns true; otherwise the group is skipped.
                // For the second argument, 16 gives (16 & 17) == 16, so false, while 17 or 0 gives
                // true.
                if (composerImpl.shouldSkip(intValue & 1, (intValue & 17) != 16)) {
                    ComposableMarker marker = ComposableSingletons4.INSTANCE;
                    HomeSectionsKt.renderIndicatorD(this.params, this.content, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                ReceiverScope receiverScope2 = (ReceiverScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                receiverScope2.getClass();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldSkip(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ComposableMarker marker = ComposableSingletons4.INSTANCE;
                    HomeSectionsKt.renderIndicatorE(this.params, this.content, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ReceiverScope receiverScope3 = (ReceiverScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                receiverScope3.getClass();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldSkip(intValue3 & 1, (intValue3 & 17) != 16)) {
                    ComposableMarker marker = ComposableSingletons4.INSTANCE;
                    HomeSectionsKt.renderIndicatorG(this.params, this.content, composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ReceiverScope receiverScope4 = (ReceiverScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                receiverScope4.getClass();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldSkip(intValue4 & 1, (intValue4 & 17) != 16)) {
                    ComposableMarker marker = ComposableSingletons4.INSTANCE;
                    List list = this.params.tabs;
                    TabItem tabItem = this.params.selectedTab;
                    // The ContentFunction is rebuilt only when content changed or nothing is
                    // stored yet, so renderTabRow gets the same instance across recompositions.
                    boolean changed = composerImpl4.changed(this.content);
                    Object rememberedValue = composerImpl4.rememberedValue();
                    if (changed || rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new ContentFunction(this.content, 12);
                        composerImpl4.updateRememberedValue(rememberedValue);
                    }
                    HomeSectionsKt.renderTabRow(list, tabItem, (Function1) rememberedValue, composerImpl4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            default:
                // Unlike the other cases there is no skip check, so this body always runs.
                RenderScope renderScope = (RenderScope) obj;
                Composer composer5 = (Composer) obj2;
                ((Integer) obj3).getClass();
                renderScope.getClass();
                ComposableMarker marker5 = ComposableSingletons4.INSTANCE;
                SizeSpec sizeSpec = this.params.sizeSpec;
                Number progress = null;
                SizeSpec.Ratio ratio;
                if (sizeSpec instanceof SizeSpec.Ratio) {
                    ratio = (SizeSpec.Ratio) sizeSpec;
                } else {
                    ratio = null;
                }
                // Progress is numerator / denominator as a float; 3 and 4 give 0.75. The float
                // cast prevents integer truncation, so 1 and 3 give 0.333, not 0. A non-positive
                // denominator gives 0, and a non-Ratio spec leaves progress null.
                if (ratio != null) {
                    long denominator = ratio.denominator;
                    progress = denominator > 0L ? (float) ratio.numerator / denominator : 0.0f;
                }
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (progress == null) {
                    // The two branches use different group keys so the composer can tell which one
                    // ran; the null branch emits nothing.
                    composerImpl5.startReplaceGroup(-1249000902);
                    composerImpl5.endReplaceGroup(false);
                } else {
                    composerImpl5.startReplaceGroup(-1249000901);
                    float floatValue = progress.floatValue();
                    boolean changed2 = composerImpl5.changed(this.content);
                    Object rememberedValue2 = composerImpl5.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerCompanion.Empty) {
                        rememberedValue2 = new ProgressLambda(this.content, 21);
                        composerImpl5.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onClick = (Function0) rememberedValue2;
                    // Start, top and end padding share one screen-scaled value; bottom padding is
                    // 0.
                    float top = ComposeUtilsKt.screenScaledInt(16, 6, composerImpl5);
                    ProgressIndicators.LinearProgress(floatValue, onClick, NumberParser.padding(Modifier.Companion, ComposeUtilsKt.screenScaledInt(16, 6, composerImpl5), top, ComposeUtilsKt.screenScaledInt(16, 6, composerImpl5), 0.0f, 8), composerImpl5, 0);
                    composerImpl5.endReplaceGroup(false);
                }
                return unit;
        }
    }
}
