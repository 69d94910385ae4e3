package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Lazy grid/list DSL calls of MultiLambda: the content lambdas carry Composer parameters that Kotlin source cannot pass. */
public final class LazyScopeBridge {
    private LazyScopeBridge() {
    }

    /** One grid row; span given, key and content type left at their defaults. */
    public static void item(LazyGridScope scope, Object span, Object content) {
        LazyGridScope.item$default(scope, null, (Function1) span, null, (Function3) content, 5, null);
    }

    /** count grid rows; mask is the Kotlin default-argument mask of LazyGridScope.items. */
    public static void items(LazyGridScope scope, int count, Object key, Object content, int mask) {
        LazyGridScope.items$default(scope, count, (Function1) key, null, null, (Function4) content, mask, null);
    }

    /** count list rows; mask is the Kotlin default-argument mask of LazyListScope.items. */
    public static void listItems(LazyListScope scope, int count, Object key, Object content, int mask) {
        LazyListScope.items$default(scope, count, (Function1) key, null, (Function4) content, mask, null);
    }
}
