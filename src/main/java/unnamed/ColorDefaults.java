/*
 * Holds app-wide colour defaults: a composition local for the colour scheme, compared structurally
 * and built by ColorSchemeFactory when no value is provided, and default text selection colours.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ColorDefaults {
    public static final ProvidableCompositionLocal localColorScheme = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ColorSchemeFactory(8));
    public static final TextSelectionColors defaultColors;

    static {
        long color = ColorConverter.ofArgb(4282550004L);
        // Both selection colours come from one ARGB value; the second is that colour at 40% alpha.
        defaultColors = ColorUtils.selectionColors(color, ColorUtils.withAlpha(color, 0.4F));
    }
}
