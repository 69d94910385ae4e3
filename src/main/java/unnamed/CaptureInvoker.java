/*
 * Holds the arguments of one material3 IconButton call and, whenever invoked with a Composer,
 * calls IconButton again with exactly those captured values, so the same button can be re-emitted
 * each time the lambda runs.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays material3 IconButton with the captured arguments and the Composer it is given.
 */
public final class CaptureInvoker implements Function2 {
    public final Function0 $lambdaSupplier;
    public final Modifier $modifier;
    public final boolean $isOpen;
    public final IconButtonColors $cameraSelector;
    public final MutableInteractionSource $enableApertureSimulation;
    public final Shape $controlHints;
    public final Function2 $block;
    public final int $changed;
    public final int $changed1;

    public CaptureInvoker(Function0 lambdaSupplier, Modifier modifier, boolean isOpen, IconButtonColors cameraSelector, MutableInteractionSource enableApertureSimulation, Shape controlHints, Function2 block, int changed, int changed1) {
        $lambdaSupplier = lambdaSupplier;
        $modifier = modifier;
        $isOpen = isOpen;
        $cameraSelector = cameraSelector;
        $enableApertureSimulation = enableApertureSimulation;
        $controlHints = controlHints;
        $block = block;
        $changed = changed;
        $changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the first argument is used; the second is cast to Integer and dereferenced, so a
        // null or non-Integer value throws before IconButton is reached.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The saved changed flags get their lowest bit set and pass through updateChangedFlags
        // before the call, while the second flag word is forwarded as captured.
        int i = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        IconButtonKt.IconButton($lambdaSupplier, $modifier, $isOpen, $cameraSelector, $enableApertureSimulation, $controlHints, $block, composer, i, $changed1);
        return Unit.INSTANCE;
    }
}
