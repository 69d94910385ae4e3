/*
 * Static Java entry points that take a Composer and changed flags and forward them to Compose
 * composables: a material3 Button, a Box, an 8-based spacer and the show image, plus a button
 * colour set.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Java entry points for the composables ComposeUtils2.kt calls with an explicit Composer (Kotlin can't pass one). */
public final class StartUiBridge {
    private StartUiBridge() {}

    /** material3 Button; content is the composable RowScope lambda. */
    @SuppressWarnings("unchecked")
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation,
            BorderStroke border, PaddingValues contentPadding, Object content, Composer composer, int changed, int defaults) {
        // content is cast to the Function3 slot Button takes, and null is passed in the
        // interaction source's place.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, (Function3) content, composer, changed, defaults);
    }

    /** ButtonDefaults.buttonColors with the container colour; the other colours keep their defaults (mask 14). */
    public static ButtonColors buttonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            Composer composer, int defaults) {
        return UiKitBridge.buttonColors(containerColor, composer, 0);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static void smallSpacer(Composer composer, int changed) {
        // The height comes from UiKitBridge.sdp with 8, 6 and the Composer, applied to a fresh
        // Modifier, and the Spacer is composed with changed 0.
        SpacerKt.Spacer(UiKitBridge.height(Modifier.Companion, UiKitBridge.sdp(8, 6, composer)), composer, 0);
    }

    public static void showImage(Show show, float width, float height, Modifier modifier, Composer composer, int changed) {
        // The mask 0xe keeps bits 1 to 3 of changed and clears the rest, e.g. 0x1f is forwarded as
        // 0xe.
        ComposeUtils2Parts.ShowImage(show, width, height, modifier, composer, changed & 0xe);
    }
}
