package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class NodeSnapshotHelper {
    public static final void observeReads(ModifierNode modifierNode, Function0 function0) {
        OwnerScope opaqueKey = modifierNode.ownerScope;
        // The scope is made once and stored on the node, so later calls observe under the same
        // key. The cast fails unless the node is an ObserverNode.
        if (opaqueKey == null) {
            opaqueKey = new OwnerScope((ObserverNode) modifierNode);
            modifierNode.ownerScope = opaqueKey;
        }
        OwnerSnapshotObserver snapshotObserver = NodeUtils.requireOwner(modifierNode).getSnapshotObserver();
        OwnerScope.Companion.getClass();
        OwnerScope.ChangeCallback onChange = OwnerScope.ON_CHANGE;
        snapshotObserver.observer.observe(opaqueKey, onChange, function0);
    }
}
