/*
 * Forwards Java calls to Compose layout, theme, text and image functions, handing the caller's
 * Composer through unchanged. The two policy methods build the measure policy for an arrangement
 * and alignment pair. The typography method reads the theme from the current composition. The
 * scope methods return the shared scope objects as Object, so callers cast them themselves.
 * Nothing is stored, so every call must run inside a composition with the composer the caller
 * holds.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;

/** Java entry points for layout helpers the dispatch Kotlin files call with an explicit Composer (Kotlin-internal or composable). */
public final class ComposeLayoutBridge {
    /**
     * Only static forwards live here, so no instance is ever made.
     */
    private ComposeLayoutBridge() {}

    /**
     * The caller's changed bits pass straight through to columnMeasurePolicy, so an unchanged
     * arrangement and alignment can reuse the remembered policy.
     */
    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * The int passed here is fixed, not taken from the caller as in the policy methods.
     */
    public static Typography typography(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, 6);
    }

    /**
     * Each call returns the same singleton; callers cast it to ColumnScope.
     */
    public static Object columnScope() {
        return ColumnScopeInstance.INSTANCE;
    }

    public static Object rowScope() {
        return RowScopeInstance.INSTANCE;
    }

    /** material3 Text with the arguments the merged lambdas pass; the rest default (DispatchTextBridge). */
    public static void text(String text, Modifier modifier, long color, TextDecoration decoration, TextStyle style, Composer composer) {
        // The final 0 means no change bits from this caller reach the text call.
        DispatchTextBridge.dispatchText(text, modifier, color, decoration, style, composer, 0);
    }

    /** foundation Image; mask is the default-argument mask of the call. */
    public static void image(Painter painter, String description, Modifier modifier, Alignment alignment, ContentScale scale, float alpha, ColorFilter filter, Composer composer, int changed, int mask) {
        // Java picks this overload or the next by the first argument's static type: Painter here,
        // ImageVector below.
        ImageKt.Image(painter, description, modifier, alignment, scale, alpha, filter, composer, changed, mask);
    }

    public static void image(ImageVector vector, String description, Modifier modifier, Alignment alignment, ContentScale scale, float alpha, ColorFilter filter, Composer composer, int changed, int mask) {
        ImageKt.Image(vector, description, modifier, alignment, scale, alpha, filter, composer, changed, mask);
    }
}
