package unnamed;

import androidx.compose.runtime.Composer;

/** ui-kit library copies: ComposableLambdaCache's item content, called with the lambda's Composer. */
public final class UiKitLibItemS7Bridge {
    private UiKitLibItemS7Bridge() {}

    /** S7ItemContentLambda's body: the composable S7LazyItemContent. */
    public static void lazyItemContent(ComposableLambdaCache factory, ComposableLambdaCache.CacheEntry entry, Composer composer, int changed) {
        UiKitLibS7Shims2Kt.S7LazyItemContent(factory, entry, composer, changed);
    }
}
