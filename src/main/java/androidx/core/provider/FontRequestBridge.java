/*
 * Gives outside callers FontRequestWorker's synchronous font lookup and a failed TypefaceResult,
 * both typed as Object so the package-private result type never appears in their signatures.
 */
package androidx.core.provider;

import android.content.Context;

import java.util.List;

/** Reaches FontRequestWorker.getFontSync and TypefaceResult (package-private) for the copy unnamed/LoadTask. */
public final class FontRequestBridge {
    private FontRequestBridge() {
    }

    /**
     * The unchecked cast checks none of the elements of requests.
     */
    @SuppressWarnings("unchecked")
    public static Object getFontSync(String id, Context context, List requests, int style) {
        return FontRequestWorker.getFontSync(id, context, (List<FontRequest>) requests, style);
    }

    public static Object failed(int result) {
        return new FontRequestWorker.TypefaceResult(result);
    }
}
