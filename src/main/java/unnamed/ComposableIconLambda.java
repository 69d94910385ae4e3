/*
 * A two-argument composable lambda whose constructor picks its body through kind. Kind 0 calls
 * RecentSearchRemoveIcon again with the same index, items and action. Kind 1 draws a filled close
 * icon tinted with ThemeColors.iconColor, and its click handler is a remembered DeferredAction
 * built from those same three values.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableIconLambda implements Function2
{
    public final Function1 action;
    public final List items;
    public final int index;
    public final int kind;

    /**
     * This four-argument form sets kind 0 and the three-argument form sets kind 1; both store the
     * same index, items and action.
     */
    public ComposableIconLambda(final Function1 function1, final int index, final int n, final List items) {
        this.kind = 0;
        this.index = index;
        this.items = items;
        this.action = function1;
    }

    public ComposableIconLambda(final int index, final List items, final Function1 action) {
        this.kind = 1;
        this.action = action;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final int kind = this.kind;
        final int index = this.index;
        final List items = this.items;
        final Function1 action = this.action;
        switch (kind) {
            case 0: {
                final Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // updateChangedFlags(1) sets the force bit, so the callee runs its body instead of
                // skipping on unchanged parameters.
                NeuronetComposeKt.RecentSearchRemoveIcon(index, items, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer)composerArg;
                final int intValue = (Integer)changedArg;
                // When the low two bits equal 2, the parameters are known to be unchanged and the
                // body may be skipped: a changed value of 2 makes notSkipping false, 0 or 1 make
                // it true, and bit 0 forces execution.
                final boolean notSkipping = (intValue & 0x3) != 0x2;
                final int flags = 1 & intValue;
                final Composer composerImpl = composer;
                if (composerImpl.shouldExecute(notSkipping, flags)) {
                    final ProvidableCompositionLocal localValue = ContentColorKt.getLocalContentColor();
                    ComposerKt.isTraceInProgress();
                    final ImageVector vector = CloseKt.getClose(Icons.Filled.INSTANCE);
                    ThemeColors.INSTANCE.getClass();
                    final long tint = ThemeColors.iconColor;
                    final Modifier.Companion companion = Modifier.Companion;
                    // The three inputs are compared with the values from the previous composition;
                    // any difference marks the remembered callback as stale.
                    final boolean changed = composerImpl.changed(action) | composerImpl.changedInstance(items) | composerImpl.changed(index);
                    Object remembered = composerImpl.rememberedValue();
                    if (!changed) {
                        Composer.Companion.getClass();
                    }
                    // Recreate the click callback only when an input changed or nothing was remembered yet
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // The new DeferredAction captures the same action, items and index with
                        // the constant 5, and is stored so later compositions reuse it until an
                        // input changes.
                        remembered = new DeferredAction(action, items, index, 5);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    UiKitBridge.icon(vector, null, ExploreContentBridge.clickable(3, companion, (Function0)remembered, false), tint, composerImpl, 3120);
                }
                else {
                    // When skipping is allowed, the whole group is skipped and the icon drawn
                    // earlier stays as it was.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
