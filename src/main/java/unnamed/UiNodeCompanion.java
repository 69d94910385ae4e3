package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode.Companion's constructor and setters under the made-up names ScreenLambda's Compose output reads
 *; OnDeactivate is an older node hook that Compose 1.9 lacks (NodeUpdater.init does nothing with it).
 */
public final class UiNodeCompanion {
    private UiNodeCompanion() {}

    public static final Function0 Constructor = UiKitNodes.constructor();
    public static final Function2 SetMeasurePolicy = UiKitNodes.setMeasurePolicy();
    public static final Function2 SetLocalMap = UiKitNodes.setLocals();
    public static final Function2 SetKeyHash = UiKitNodes.setCompositeKeyHash();
    public static final Function2 SetModifier = UiKitNodes.setModifier();
    public static final Object OnDeactivate = null;
}
