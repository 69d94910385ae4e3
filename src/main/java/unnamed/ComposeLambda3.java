/*
 * One composable lambda class serves five lazy-list item bodies, and caseId chooses which one
 * runs. Each call receives a scope, a Composer and an integer of change flags. Cases 0 to 2 draw
 * indicators D, E and G from the HomeTabState and the content callback, case 3 draws the category
 * tab row, and any other caseId draws a download progress bar. Wrappers built around content are
 * remembered in the composer and reused across recompositions until content changes.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import unnamed.player3s11.Player3S11Bridge.ComposeUtilsKt;
import unnamed.player3s11.Player3S11Bridge.NumberParser;
import unnamed.restarts2s12.Restarts2S12Bridge.ComposableMarker;
import unnamed.restarts2s12.Restarts2S12Bridge.ComposableSingletons4;
import unnamed.restarts2s12.Restarts2S12Bridge.ComposerCompanion;
import unnamed.restarts2s12.Restarts2S12Bridge.ContentFunction;
import unnamed.restarts2s12.Restarts2S12Bridge.ProgressIndicators;
import unnamed.restarts2s12.Restarts2S12Bridge.ProgressLambda;
import unnamed.restartss12.RestartsS12Bridge.ComposableFunction3;

public final class ComposeLambda3 implements ComposableFunction3 {
    /**
     * Picks the body that invoke runs: values 0 to 3 have their own branch, and every other value
     * takes the default progress-bar branch.
     */
    public final int caseId;
    /**
     * Callback passed on to the renderers; it is also the key for the remembered wrappers, so
     * passing a new instance makes them be rebuilt.
     */
    public final Function1 content;
    /**
     * Read afresh on every call for the categories, the selected category and the flexible update
     * state.
     */
    public final HomeTabState params;

    /**
     * The argument order differs from the field order: state first, then callback, then case id.
     */
    public ComposeLambda3(HomeTabState workSpecPatch, Function1 function1, int i) {
        this.caseId = i;
        this.params = workSpecPatch;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                LazyItemScope receiverScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                receiverScope.getClass();
                Composer composerImpl = composer;
                // Only bits 0 and 4 of the flags matter for the skip test. For intValue 16, (16 &
                // 17) is 16, so the first argument is false and the composer may skip. For 0 or 17
                // it is true and the body runs.
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ComposableMarker marker = ComposableSingletons4.INSTANCE;
                    HomeSectionsKt.renderIndicatorD(this.params, this.content, composerImpl, 0);
                } else {
                    // Skipping jumps to the end of the current group without running the renderer.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                LazyItemScope receiverScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                receiverScope2.getClass();
                Composer composerImpl2 = composer2;
                if (composerImpl2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    ComposableMarker marker = ComposableSingletons4.INSTANCE;
                    HomeSectionsKt.renderIndicatorE(this.params, this.content, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                LazyItemScope receiverScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                receiverScope3.getClass();
                Composer composerImpl3 = composer3;
                if (composerImpl3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    ComposableMarker marker = ComposableSingletons4.INSTANCE;
                    HomeSectionsKt.renderIndicatorG(this.params, this.content, composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 3:
                LazyItemScope receiverScope4 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                receiverScope4.getClass();
                Composer composerImpl4 = composer4;
                if (composerImpl4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    ComposableMarker marker = ComposableSingletons4.INSTANCE;
                    List list = this.params.getCategories();
                    TabItem tabItem = this.params.getSelectedCategory();
                    // A new wrapper is made only when content changed or nothing is stored yet, so
                    // recompositions with the same callback hand renderTabRow the same Function1
                    // instance.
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
                // Unlike the other cases there is no skip test here: the flags are only unboxed
                // and checked for null, and the body always runs.
                Object renderScope = obj;
                Composer composer5 = (Composer) obj2;
                ((Integer) obj3).getClass();
                renderScope.getClass();
                ComposableMarker marker5 = ComposableSingletons4.INSTANCE;
                FlexibleUpdateState sizeSpec = this.params.getFlexibleState();
                Number progress = null;
                FlexibleUpdateState.Downloading ratio;
                // Only a Downloading state yields a ratio; any other state, including null, leaves
                // progress null and nothing is drawn.
                if (sizeSpec instanceof FlexibleUpdateState.Downloading) {
                    ratio = (FlexibleUpdateState.Downloading) sizeSpec;
                } else {
                    ratio = null;
                }
                if (ratio != null) {
                    long denominator = ratio.getTotalBytesToDownload();
                    // A total of zero or less gives 0 rather than dividing by it. For example, 250
                    // of 1000 bytes gives 0.25.
                    progress = denominator > 0L ? (float) ratio.getBytesDownloaded() / denominator : 0.0f;
                }
                Composer composerImpl5 = composer5;
                // The two branches open replace groups with different keys, so the composer can
                // tell which branch ran last.
                if (progress == null) {
                    composerImpl5.startReplaceGroup(-1249000902);
                    composerImpl5.endReplaceGroup();
                } else {
                    composerImpl5.startReplaceGroup(-1249000901);
                    float floatValue = progress.floatValue();
                    boolean changed2 = composerImpl5.changed(this.content);
                    Object rememberedValue2 = composerImpl5.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerCompanion.Empty) {
                        // The tap callback wrapper is cached the same way as the one in case 3 and
                        // is rebuilt only when content changes.
                        rememberedValue2 = new ProgressLambda(this.content, 21);
                        composerImpl5.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onClick = (Function0) rememberedValue2;
                    // The same scaled value is computed separately for the start, top and end
                    // padding, and the bottom padding is 0.
                    float top = ComposeUtilsKt.screenScaledInt(16, 6, composerImpl5);
                    ProgressIndicators.LinearProgress(floatValue, onClick, NumberParser.padding(Modifier.Companion, ComposeUtilsKt.screenScaledInt(16, 6, composerImpl5), top, ComposeUtilsKt.screenScaledInt(16, 6, composerImpl5), 0.0f, 8), composerImpl5, 0);
                    composerImpl5.endReplaceGroup();
                }
                return unit;
        }
    }
}
