/*
 * Gives Java-side access to composable functions by passing the Composer explicitly, for the
 * Kotlin objects in ScreenContentNames.kt that hold a Composer and no @Composable context. From
 * Java, each @Composable function has a trailing Composer parameter and an int changed word, and
 * these helpers fill them in. Some helpers reach library composables directly. Others call back
 * into ScIcon, ScText and ScNamedPainter, so a call goes from Kotlin to this class and back to
 * Kotlin. Every helper except image passes 0 as the changed word. image forwards the caller's
 * changed and defaults words unchanged.
 */
package unnamed.screencontent;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

/** Composable calls with an explicit Composer for ScreenContentNames.kt (Kotlin source can't pass one). */
public final class ScreenContentBridge {
    /**
     * Only static helpers live here, so the class cannot be instantiated.
     */
    private ScreenContentBridge() {}

    public static Painter painterResource(int id, Composer composer) {
        // A changed word of 0 says nothing is known about the arguments, so the callee compares
        // them itself instead of trusting the caller.
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static Painter vectorPainter(ImageVector vector, Composer composer) {
        return VectorPainterKt.rememberVectorPainter(vector, composer, 0);
    }

    public static Painter namedPainter(String name, Composer composer) {
        // ScNamedPainter looks the name up as a drawable each time it composes.
        return ScreenContentNamesKt.ScNamedPainter(name, composer, 0);
    }

    public static void image(Painter painter, String description, Modifier modifier, Alignment alignment, ContentScale contentScale,
                             float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        // The defaults mask marks which parameters Image replaces with its own defaults. A null
        // modifier, alignment, contentScale or colorFilter is only meaningful where its bit is
        // set.
        ImageKt.Image(painter, description, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    public static void painterIcon(Painter painter, String description, Modifier modifier, long tint, boolean defaultTint, Composer composer) {
        // When defaultTint is true, ScIcon ignores tint and uses the ambient content colour.
        ScreenContentNamesKt.ScIcon(painter, description, modifier, tint, defaultTint, composer, 0);
    }

    public static void vectorIcon(ImageVector vector, String description, Modifier modifier, long tint, boolean defaultTint, Composer composer) {
        ScreenContentNamesKt.ScIcon(vector, description, modifier, tint, defaultTint, composer, 0);
    }

    public static void text(String text, Modifier modifier, TextStyle style, Composer composer) {
        // Only text, modifier and style reach ScText, so any colour or size must already be in
        // style.
        ScreenContentNamesKt.ScText(text, modifier, style, composer, 0);
    }

    public static Typography typography(Composer composer) {
        // MaterialTheme is a Kotlin object, so Java reaches its typography getter through
        // INSTANCE.
        return MaterialTheme.INSTANCE.getTypography(composer, 0);
    }
}
