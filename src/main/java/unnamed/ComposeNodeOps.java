package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode's constructor and setters under the made-up names GridRowContent's Compose output reads;
 * INIT_HOOK is an older node hook that Compose 1.9 lacks (Updater.init does nothing with it).
 */
public final class ComposeNodeOps {
    private ComposeNodeOps() {}

    public static final Function0 CONSTRUCTOR = UiKitNodes.constructor();
    public static final Function2 SET_POLICY = UiKitNodes.setMeasurePolicy();
    public static final Function2 SET_LOCALS = UiKitNodes.setLocals();
    public static final Function2 SET_KEY_HASH = UiKitNodes.setCompositeKeyHash();
    public static final Function2 SET_MODIFIER = UiKitNodes.setModifier();
    public static final Object INIT_HOOK = null;
}
