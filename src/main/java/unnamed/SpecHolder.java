/*
 * Holds two composable lambdas created once when the class loads. Each is registered under its own
 * fixed key with tracking off and wraps a ScreenContent built with a different int argument.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SpecHolder {

    public static final SpecHolder INSTANCE = new SpecHolder();

    public static final ComposableLambda primarySpec;

    public static final ComposableLambda secondarySpec;

    static {
        primarySpec = ComposableLambdaKt.composableLambdaInstance(-1064608830, false, new ScreenContent(17));
        secondarySpec = ComposableLambdaKt.composableLambdaInstance(-379591126, false, new ScreenContent(18));
    }

}
