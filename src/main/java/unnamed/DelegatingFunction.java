/*
 * Function2 that re-invokes one of three composables with captured arguments, chosen by kind: 0
 * calls ProgressOverlay, 1 calls TwoTextItem, and any other value calls TextAction. The Composer
 * arrives as the first argument; the second is ignored. Each branch casts first, second and third
 * to the types its composable expects, so constructor arguments must match the kind.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatingFunction implements Function2 {

    public final Object first;

    public final Function0 callback;

    public final Object second;

    public final Object third;

    public final int changedFlags;

    public final int defaultFlags;

    public final int kind;

    /**
     * General constructor: the caller picks kind and must pass objects the matching branch can
     * cast, for example a SheetState, a Float and a ComposableLambda for kind 0.
     */
    public DelegatingFunction(Object first, Function0 callback, Object second, Object third, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.callback = callback;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }


    /**
     * Fixes kind to 1 for TwoTextItem and stores the modifier in third, the slot that branch reads
     * it from.
     */
    public DelegatingFunction(String owner, String icon, Function0 callback, Modifier name, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.first = owner;
        this.second = icon;
        this.callback = callback;
        this.third = name;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Composer composable = (Composer) p0;
                // Each branch ORs bit 0 into the saved changed flags, passes them through
                // UiKitNodes.updateChangedFlags, and forwards defaultFlags unchanged.
                int changed = UiKitNodes.updateChangedFlags(changedFlags | 1);
                ProgressIndicatorKt.ProgressOverlay((SheetState) first, callback, (Float) second, (ComposableLambda) third, composable, changed, defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composable = (Composer) p0;
                int changed = UiKitNodes.updateChangedFlags(changedFlags | 1);
                TwoTextItemKt.TwoTextItem((String) first, (String) second, callback, (Modifier) third, composable, changed, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composable = (Composer) p0;
                int changed = UiKitNodes.updateChangedFlags(changedFlags | 1);
                TextActionKt.TextAction((String) first, callback, (Modifier) second, (PaddingValues) third, composable, changed, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
