/*
 * Composable body that draws part of the subscription settings screen, chosen by kind. Kind 0
 * draws a padded icon button, and any other kind draws a top app bar whose content slot is a
 * remembered kind-0 instance. Both branches read changed so they can skip when nothing changed,
 * and both pass onAction and viewModel on to the click handler.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel;

public final class SubscriptionSettingsLambda implements Function2 {
    /**
     * 0 selects the icon button; every other value selects the app bar.
     */
    public final int kind;
    public final Function1 onAction;
    public final SubscriptionSettingsViewModel viewModel;

    public SubscriptionSettingsLambda(Function1 action, SubscriptionSettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.onAction = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        SubscriptionSettingsViewModel viewModel = this.viewModel;
        Function1 onAction = this.onAction;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the low two bits equal 2 the inputs are unchanged; if shouldExecute then
                // also allows skipping, skipToGroupEnd keeps the previous output.
                boolean shouldCompose = (changed & 3) != 2;
                Composer impl = composer;
                if (impl.shouldExecute(shouldCompose, changed & 1)) {
                    ComposableFlag flag = ComposableSingletons2.defaultValue;
                    // The bitwise | makes both changed checks run, keeping the composer's slot
                    // reads in order, where a short-circuiting || would stop after the first.
                    boolean invalid = impl.changed(onAction) | impl.changedInstance(viewModel);
                    Object remembered = impl.rememberedValue();
                    remember: {
                        // The click handler FlushStep(4, ...) is rebuilt only when onAction or
                        // viewModel changed or nothing has been remembered yet; otherwise the same
                        // Function0 is reused, so IconButton sees a stable lambda.
                        if (!invalid) {
                            Composer.Companion.getClass();
                            if (remembered != ComposerCompanion.empty) {
                                break remember;
                            }
                        }
                        remembered = new FlushStep(4, onAction, viewModel);
                        impl.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    // The first padding value comes from sdp(8, 6, impl), and the other three are
                    // zero.
                    Modifier padding = UiKitBridge.padding(Modifier.Companion, UiKitBridge.sdp(8, 6, impl), 0.0F, 0.0F, 0.0F);
                    ComposableSingletons1.INSTANCE.getClass();
                    IconButtonKt.IconButton(action, padding, false, null, null, null, ComposableSingletons1.actionContent, impl, 1572864, 60);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldCompose = (changed & 3) != 2;
                Composer impl = composer;
                if (impl.shouldExecute(shouldCompose, 1 & changed)) {
                    ComposableFlag flag = ComposableSingletons2.defaultValue;
                    ComposableSingletons1.INSTANCE.getClass();
                    ComposableLambda surfaceContent = ComposableSingletons1.surfaceContent;
                    // The key -4938867 identifies this remembered lambda across recompositions; it
                    // wraps a new kind-0 instance carrying the same onAction and viewModel.
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-4938867, true, new SubscriptionSettingsLambda(onAction, viewModel, 0), impl, 54);
                    ThemeDefaults defaults = ThemeDefaults.INSTANCE;
                    ThemeHelper.INSTANCE.getClass();
                    // colors(impl) is read three times; backgroundColor fills the first slot of
                    // defaultColors, and contentColor fills both of the other colour slots.
                    long backgroundColor = ThemeHelper.colors(impl).backgroundColor;
                    long contentColor = ThemeHelper.colors(impl).contentColor;
                    long secondContentColor = ThemeHelper.colors(impl).contentColor;
                    defaults.getClass();
                    ScreenLambdaBridge.topAppBar((Function2) surfaceContent, (Function2) content,
                        ThemeDefaults.defaultColors(backgroundColor, secondContentColor, contentColor, impl, 50).toTopAppBarColors(), impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
