/*
 * Static Java methods that let Kotlin code make calls it cannot write itself: composables needing
 * an explicit Composer, and coil's RealInterceptorChain constructor; each public method forwards
 * to one call and keeps no state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import coil3.EventListener;
import coil3.intercept.Interceptor;
import coil3.intercept.RealInterceptorChain;
import coil3.request.ImageRequest;
import coil3.size.Size;
import java.util.List;

/** ui-kit library copies: calls Kotlin source cannot make (Composer arguments, library-internal classes). */
public final class UiKitLibS7Bridge {
    private UiKitLibS7Bridge() {}

    /** ImageContentLambda's BundleFactory.imageContent: the restart of the image composable. */
    public static void imageContent(Object model, Modifier modifier, ContentScale contentScale, String contentDescription,
            Object filter, Composer composer, int changed, int changedFlags) {
        // Forwards the caller's composer so S7ImageContent composes within the caller's
        // composition.
        UiKitLibS7ShimsKt.S7ImageContent(model, modifier, contentScale, contentDescription, filter, composer, 1);
    }

    /** MaterialTheme.colorScheme of the composition. */
    public static androidx.compose.material3.ColorScheme colorScheme(Composer composer) {
        // ThemeAccess.colorScheme calls this and wraps the returned scheme in one cached
        // AppColorScheme per scheme.
        return androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 0);
    }

    /** coil's (Kotlin-internal) RealInterceptorChain. */
    public static Interceptor.Chain interceptorChain(ImageRequest initialRequest, List<? extends Interceptor> interceptors, int index,
            ImageRequest request, Size size, EventListener eventListener, boolean isPlaceholderCached) {
        // ImageFetcher.fetch calls proceed() on this chain, so interceptors run starting at index.
        return new RealInterceptorChain(initialRequest, interceptors, index, request, size, eventListener, isPlaceholderCached);
    }
}
