/*
 * Compose content lambda for a button that draws one fixed text label through UiKitBridge.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Composable button content showing one text label. */
public final class ButtonLabel implements Function3<Object, Composer, Integer, Unit> {
    public final String text;

    public ButtonLabel(String text) {
        this.text = text;
    }

    @Override
    public Unit invoke(Object rowScope, Composer composer, Integer changed) {
        // Bits 0 and 4 of changed decide skipping. For example, 16 gives 16 & 17 == 16, meaning
        // unchanged, so the label may be skipped. 17 gives 17, which forces it to draw.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            UiKitBridge.label(text, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
