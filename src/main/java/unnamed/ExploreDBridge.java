/*
 * Lets Java-side composable code reach the interstitial list item's Kotlin composables and Compose
 * helpers by passing the Composer in directly. The text, image and badge calls forward to their
 * matching functions in ExploreDPartsKt with changed flags of 0. painter remembers a vector
 * painter in the current composition. primary reads the theme's primary colour from UiKitBridge as
 * a packed long.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import unnamed.expd.ExploreDPartsKt;

/** Composable calls of ExploreMyListContent.kt that pass the Composer explicitly. */
public final class ExploreDBridge {
    private ExploreDBridge() {}

    public static void text(String text, Object color, Object align, TextStyle style, Composer composer) {
        ExploreDPartsKt.expdText(text, color, align, style, composer, 0);
    }

    public static void remoteImage(Modifier modifier, String url, ContentScale scale, String description, Composer composer) {
        ExploreDPartsKt.expdRemoteImage(modifier, url, scale, description, composer, 0);
    }

    public static void badge(BoxScope scope, String text, Composer composer) {
        ExploreDPartsKt.expdBadge(scope, text, composer, 0);
    }

    public static Painter painter(ImageVector icon, Composer composer) {
        // The painter is remembered at this call's place in composition, so a recomposition with
        // the same icon returns the same painter.
        return VectorPainterKt.rememberVectorPainter(icon, composer, 0);
    }

    /** LazyGridScope.items with no span; the content (a ComposableLambda) is handed on as the Function4 it is. */
    public static void gridItems(LazyGridScope scope, int count, Function1 key, Function1 contentType, Object content) {
        // A null span gives each item one cell. The cast throws ClassCastException if content is
        // not a Function4.
        scope.items(count, key, null, contentType, (Function4) content);
    }

    public static long primary(Composer composer) {
        // The long holds Compose's packed colour bits, which lhb.a turns back into a Color with
        // toULong.
        return UiKitBridge.primaryColor(composer, 0);
    }
}
