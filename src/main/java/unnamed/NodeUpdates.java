package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The key-hash step of an inlined node under the made-up name ScreenLambda calls (the init hook has no Compose 1.9 counterpart). */
public final class NodeUpdates {
    private NodeUpdates() {}

    public static void applyKeyHash(int hash, Composer composer, Function2 setter, Composer composer2, Object hook) {
        UiKitBridge.setNodeValue(composer, hash, setter);
    }
}
