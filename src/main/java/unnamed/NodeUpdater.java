package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** runtime's Updater on the composer's current node under the made-up name ScreenLambda's Compose output calls; init (an older node hook) has no Compose 1.9 counterpart. */
public final class NodeUpdater {
    private NodeUpdater() {}

    public static void set(Composer composer, Object value, Function2 setter) {
        UiKitBridge.setNodeValue(composer, value, setter);
    }

    public static void setKeyHash(Composer composer, int value, Function2 setter) {
        UiKitBridge.setNodeValue(composer, value, setter);
    }

    public static void init(Composer composer, Object hook) {
    }
}
