/*
 * Static entry points for composable calls made with an explicit Composer and changed flags,
 * routed to Compose library functions or the Dispatch2Views composables. Most of them hand only
 * some of their arguments on and pass 0 as the callee's changed flags. With 0, the callee compares
 * each argument itself instead of relying on the caller's flags.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;

/**
 * DispatchFunction2's composable calls, which pass the Composer and changed flags explicitly
 * (Kotlin source can't): each goes to the library composable or the app's one.
 */
public final class Dispatch2Bridge {
    public static final Dispatch2Bridge INSTANCE = new Dispatch2Bridge();

    private Dispatch2Bridge() {}

    /**
     * The caller's changed flags pass through unchanged, because the parameters line up one to one
     * with rememberVectorPainter's.
     */
    public static VectorPainter remember(ImageVector icon, Composer composer, int changed) {
        return VectorPainterKt.rememberVectorPainter(icon, composer, changed);
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing, Object decoration,
            Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
            int changed, int changed1, int mask) {
        // Forwards the text, the colour and the style, with null in the slot after the colour. The
        // modifier is forwarded too and becomes Modifier.Companion when it is null.
        ComposeLayoutBridge.text(text, modifier == null ? Modifier.Companion : modifier, color, null, style, composer);
    }

    public static void vertical(Modifier modifier, float thickness, long color, Composer composer, int changed, int mask) {
        // Only the modifier and the packed colour reach the divider, so its thickness is
        // VerticalDivider's own default.
        Dispatch2Views.INSTANCE.Divider(modifier, color, composer, 0);
    }

    /** The notification prompt; the first action is the remembered no-op, the flags are the caller's. */
    public static void show(Painter icon, String title, String message, long background, long textColor, Object modifier,
            String buttonText, Function0<?> onDismiss, Function0<?> onAllow, Function0<?> onClose, boolean flag,
            Object extra1, Object extra2, Composer composer, int changed, int changed1, int mask) {
        // The painter, title, message, background colour and button text go to PromptDialog.
        // onAllow drives its button and onClose its close icon, each cast to a Kotlin Function0
        // returning Unit.
        Dispatch2Views.INSTANCE.PromptDialog(icon, title, message, background, buttonText,
                (Function0<kotlin.Unit>) onAllow, (Function0<kotlin.Unit>) onClose, composer, 0);
    }

    public static TextFieldColors colors(long a, long b, long c, long focused, long unfocused, Composer composer, int mask) {
        // The argument named focused colours both the focused and the unfocused border, because
        // fieldColors takes a single border colour.
        return Dispatch2Views.INSTANCE.fieldColors(focused, composer, 0);
    }

    public void render(boolean enabled, boolean isError, MutableInteractionSource source, Modifier modifier, TextFieldColors colors,
            Shape shape, float focusedWidth, float unfocusedWidth, Composer composer, int changed, int mask) {
        // Unlike the other methods this one is an instance method, so callers go through INSTANCE.
        // The focused and unfocused border widths are left at
        // OutlinedTextFieldDefaults.Container's defaults.
        Dispatch2Views.INSTANCE.FieldContainer(enabled, isError, source, modifier, colors, shape, composer, 0);
    }
}
