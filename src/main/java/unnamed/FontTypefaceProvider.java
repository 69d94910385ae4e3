/*
 * Font loader that delegates both its blocking and its awaiting loads to a Compose resource
 * loader; awaitLoad returns directly without suspending. Each instance uses its own new Object as
 * cache key, so the keys of two providers never compare equal.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.PlatformFontLoader;

import kotlin.coroutines.Continuation;

public final class FontTypefaceProvider implements PlatformFontLoader {
    public final Font.ResourceLoader loader;
    public final Object lock;

    @Override
    public final Object getCacheKey() {
        return this.lock;
    }

    @Override
    public final Typeface loadBlocking(Font font) {
        return (Typeface) this.loader.load(font);
    }

    public FontTypefaceProvider(Font.ResourceLoader fontResolver) {
        this.loader = fontResolver;
        this.lock = new Object();
    }

    @Override
    public final Object awaitLoad(Font font, Continuation continuation) {
        return this.loader.load(font);
    }
}
