// Java entries for the dispatch part's merged lambdas: calls that pass the Composer and the
// changed flags explicitly, as the Compose compiler's restart lambdas do.
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

final class DispatchS7Bridges {
    private DispatchS7Bridges() {
    }
}

/** TaskDispatcher kind 0: a material3 Card (modifier, shape, colors, elevation, border, content). */
final class CardContent {
    private CardContent() {
    }

    public static void Content(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border,
            Function3 content, Composer composer, int changed) {
        CardKt.Card(modifier, shape, colors, elevation, border, content, composer, changed, 0);
    }
}

/** TaskDispatcher kind 1: a one-line text input with a submit and a clear action. */
final class InputPanel {
    private InputPanel() {
    }

    public static void Content(String text, Function1 onChange, Function0 onSubmit, Function0 onClear, Modifier modifier,
            KeyboardOptions options, Composer composer, int changed) {
        DispatchS7ShimsKt.InputPanelContent(text, onChange, onSubmit, onClear, modifier, options, composer, changed);
    }
}

/** The restart lambdas' changed flags: RecomposeScopeImpl's updateChangedFlags. */
final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
