/*
 * Static forwarders into library composables that take the Composer. createContent hands a
 * dialog's dismiss callback, properties and content, together with the caller's Composer and flag
 * ints, straight to Dialog. PairValue builds a row measure policy from an arrangement and a
 * vertical alignment.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ui-kit's calls, from Compose-output Kotlin, into library composables that take the Composer. */
public final class UiKitAppBridge {
    /**
     * There are no instances, because every member is static.
     */
    private UiKitAppBridge() {
    }

    public static void createContent(Function0 onDismissRequest, DialogProperties properties, Function2 content,
            Composer composer, int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }

    /** foundation's RowMeasurePolicy (Kotlin-internal) for PairFactory, the copy of rowMeasurePolicy. */
    public static MeasurePolicy PairValue(Arrangement.Horizontal arrangement, Alignment.Vertical alignment) {
        // Each call creates a new policy. The arrangement spaces the children along the row, and
        // the alignment places them vertically.
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
