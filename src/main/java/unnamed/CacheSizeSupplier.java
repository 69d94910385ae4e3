/*
 * Deferred computation that, when invoked, passes the stored size value and Context to a
 * memory-cache builder helper and returns that helper's result.
 */
package unnamed;

import android.content.Context;


import kotlin.jvm.functions.Function0;

public final class CacheSizeSupplier implements Function0 {
    public final double cacheSize;
    public final Context context;

    public CacheSizeSupplier(double cacheSize, Context context) {
        this.cacheSize = cacheSize;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Both inputs are fixed at construction, so every call passes the same values.
        return Long.valueOf((long) (this.cacheSize * coil3.util.ContextsKt.totalAvailableMemoryBytes(this.context)));
    }
}
