package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Lazy grid/list DSL calls of MultiLambda: the content lambdas carry Composer parameters that Kotlin source cannot pass.
 * mask is the Kotlin default-argument mask of the call (bit 1 key, bit 2 span, bit 3 contentType): masked arguments get
 * the DSL's defaults (no key, no span, content type null).
 */
public final class LazyScopeBridge {
    private static final Function1 NO_CONTENT_TYPE = index -> null;

    private LazyScopeBridge() {
    }

    /** One grid row; span given, key and content type left at their defaults. */
    public static void item(LazyGridScope scope, Object span, Object content) {
        scope.item(null, (Function1) span, null, (Function3) content);
    }

    /** count grid rows. */
    public static void items(LazyGridScope scope, int count, Object key, Object content, int mask) {
        scope.items(count, (mask & 2) != 0 ? null : (Function1) key, null, NO_CONTENT_TYPE, (Function4) content);
    }

    /** count list rows. */
    public static void listItems(LazyListScope scope, int count, Object key, Object content, int mask) {
        scope.items(count, (mask & 2) != 0 ? null : (Function1) key, NO_CONTENT_TYPE, (Function4) content);
    }
}
