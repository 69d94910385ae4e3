// Written: a remembered runtime ComposableLambdaImpl (rememberComposableLambda) under the
// name the first-commit copy unnamed/ComposeUtils3.java gives OpenContextMenu's popup content.
package unnamed.composelibs12.menu;

import androidx.compose.runtime.internal.ComposableLambda;

public final class CacheConfig {
    public final ComposableLambda lambda;

    public CacheConfig(ComposableLambda lambda) {
        this.lambda = lambda;
    }
}
