package unnamed;

import android.graphics.Typeface;

import kotlin.coroutines.Continuation;

public final class FontTypefaceProvider implements TypefaceLoader {
    public final FontResolver loader;
    public final Object lock;

    @Override
    public final Object getLock() {
        return this.lock;
    }

    @Override
    public final Typeface loadTypeface(FontSpec font) {
        return ((TypefaceResolver) this.loader).load(font);
    }

    public FontTypefaceProvider(FontResolver fontResolver) {
        this.loader = fontResolver;
        this.lock = new Object();
    }

    @Override
    public final Object loadResource(FontSpec font, Continuation continuation) {
        return ((TypefaceResolver) this.loader).load(font);
    }
}
