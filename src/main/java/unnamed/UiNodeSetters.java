package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode's constructor and setters under the made-up names HomeScreenKt's Compose output reads;
 * ON_ATTACH is an older node hook that Compose 1.9 lacks (Updater.apply does nothing with it).
 */
public final class UiNodeSetters {
    private UiNodeSetters() {}

    public static final Function0 CONSTRUCTOR = UiKitNodes.constructor();
    public static final Function2 SET_MEASURE_POLICY = UiKitNodes.setMeasurePolicy();
    public static final Function2 SET_LOCAL_MAP = UiKitNodes.setLocals();
    public static final Function2 SET_HASH = UiKitNodes.setCompositeKeyHash();
    public static final Function2 SET_MODIFIER = UiKitNodes.setModifier();
    public static final Object ON_ATTACH = null;
}
