/*
 * Exposes one ComposableLambdaImpl, built once at class load around a SceneLambda(22), through the
 * static config field.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ConfigHolder2 {
    public static final ConfigHolder2 instance = new ConfigHolder2();
    public static final ComposableLambdaImpl config;


    static {

        SceneLambda lambda = new SceneLambda(22);
        config = new ComposableLambdaImpl(1518929780, false, lambda);
    }

}
