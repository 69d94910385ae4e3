/*
 * Holds a singleton and one shared ComposableLambdaImpl built around a ScreenContent instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ConfigHolder4 {
    public static final ConfigHolder4 INSTANCE = new ConfigHolder4();
    public static final ComposableLambdaImpl defaultConfig = new ComposableLambdaImpl(564574357, false, new ScreenContent(15));
}
