/*
 * Composable lambda over a TooltipScope item that draws NavigationContent.Content, with a header
 * composable built from the captured headerText as its content slot. Drawing is skipped when
 * Compose reports that the item has not changed.
 */
package unnamed;

import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import unnamed.restartss12.RestartsS12Bridge.BundleFactory;
import unnamed.restartss12.RestartsS12Bridge.ComposableFunction3;
import unnamed.restartss12.RestartsS12Bridge.ComposableSingletons2;
import unnamed.restartss12.RestartsS12Bridge.NavigationContent;

public final class ComposeContentLambda3 implements ComposableFunction3 {
    public final String headerText;

    public ComposeContentLambda3(String headerText) {
        this.headerText = headerText;
    }

    @Override
    public final Object invoke(Object itemContent, Object composer, Object flags) {

        int maskedFlags2;
        Composer composer3;
        TooltipScope item = (TooltipScope) itemContent;
        composer3 = (Composer) composer;
        maskedFlags2 = ((Number) flags).intValue();
        // When bits 2 and 4 (mask 6) are both clear, the caller has not said whether item changed.
        // Bit 8 selects instance comparison, and the result is recorded as 4 for changed or 2 for
        // unchanged.
        if ((maskedFlags2 & 6) == 0) {
            boolean changed = ((maskedFlags2 & 8) == 0) ? composer3.changed((Object) item) : composer3.changedInstance((Object) item);
            maskedFlags2 |= (changed ? 4 : 2);
        }
        // Runs unless the bits under mask 19 equal exactly 18. For example, flags 18 or 22 skip,
        // while 19 or 20 run.
        boolean shouldRun = (maskedFlags2 & 19) != 18;
        Composer composerImpl = composer3;
        if (composerImpl.shouldExecute(shouldRun, maskedFlags2 & 1)) {
            ComposableFlag flag = ComposableSingletons2.INSTANCE;
            // Only the item's own bits (mask 14) are passed down, joined with a constant flag word
            // for the remaining parameters.
            NavigationContent.Content(item, null, 0.0F, null, 0L, 0L,
                    BundleFactory.composableLambda(-999924215, new HeaderComposable(this.headerText), composerImpl),
                    composerImpl, maskedFlags2 & 14 | 805306368);
        } else {
            // Skipping keeps the output this group composed before.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
