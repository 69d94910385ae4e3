package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays LaunchHelper.render with the captured arguments and the Composer it is given.
 */
public final class CaptureInvoker implements Function2 {
    public final Function0 $lambdaSupplier;
    public final Modifier $modifier;
    public final boolean $isOpen;
    public final Options $cameraSelector;
    public final ErrorHandler $enableApertureSimulation;
    public final Scope2 $controlHints;
    public final Function2 $block;
    public final int $changed;
    public final int $changed1;

    public CaptureInvoker(Function0 lambdaSupplier, Modifier modifier, boolean isOpen, Options cameraSelector, ErrorHandler enableApertureSimulation, Scope2 controlHints, Function2 block, int changed, int changed1) {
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
        // p2 must be a non-null Integer, but its value is ignored.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The low bit of $changed is always set before conversion. $changed1 is passed through
        // unchanged.
        int i = UiHelpers.interleaveBits($changed | 1);
        LaunchHelper.render($lambdaSupplier, $modifier, $isOpen, $cameraSelector, $enableApertureSimulation, $controlHints, $block, composer, i, $changed1);
        return Unit.INSTANCE;
    }
}
