/*
 * Composable content lambda: given a Composer, it renders LanguageChooser when switchIndex is 0
 * and LanguageSelector otherwise, both with the same state, action and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TransformDispatchLambda implements Function2 {
    public final int switchIndex;
    public final LanguageSelectionState state;
    public final Function1 action;
    public final Modifier modifier;

    /**
     * The function argument is not stored; only arg decides the branch.
     */
    public TransformDispatchLambda(LanguageSelectionState stateContext, Function1 action, Modifier modifier, int function, int arg) {
        this.switchIndex = arg;
        this.state = stateContext;
        this.action = action;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Change flags come from the constant 1, not from the incoming Int.
        int changed = UiHelpers.interleaveBits(1);
        switch (this.switchIndex) {
            case 0:
                ComposableScreens.LanguageChooser(this.state, this.action, this.modifier, composer, changed);
                break;
            default:
                LanguageScreenKt.LanguageSelector(this.state, this.action, this.modifier, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
