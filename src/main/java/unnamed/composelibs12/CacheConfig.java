// Written: the runtime's ComposableLambdaImpl (composableLambdaInstance(key, tracked,
// block)) under the name the first-commit copy unnamed/ComposeContentHolder.java gives it. The runtime class is
// final, so this holds one and invokes it.
package unnamed.composelibs12;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CacheConfig implements ComposableFunction3 {
    public final ComposableLambda lambda;

    public CacheConfig(int key, boolean tracked, Object block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return lambda.invoke(p1, (Composer) composer, ((Number) changed).intValue());
    }
}
