/*
 * Runs function0 while the owner's snapshot observer records the state it reads. Changes to that
 * state then trigger the shared onObserveReadsChanged callback for this node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverNodeOwnerScope;
import androidx.compose.ui.node.OwnerSnapshotObserver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class NodeSnapshotHelper {
    public static final void observeReads(Modifier.Node modifierNode, Function0 function0) {
        // The scope is the observation key. It is created once and stored on the node, so later
        // calls reuse the same key. Creating it needs the node to be an ObserverModifierNode, or
        // the cast throws.
        ObserverNodeOwnerScope opaqueKey = modifierNode.getOwnerScope$ui_release();
        if (opaqueKey == null) {
            opaqueKey = new ObserverNodeOwnerScope((ObserverModifierNode) modifierNode);
            modifierNode.setOwnerScope$ui_release(opaqueKey);
        }
        // requireOwner needs the node to be attached to an owner.
        OwnerSnapshotObserver snapshotObserver = DelegatableNodeKt.requireOwner(modifierNode).getSnapshotObserver();
        Function1 onChange = ObserverNodeOwnerScope.Companion.getOnObserveReadsChanged$ui_release();
        snapshotObserver.observeReads$ui_release(opaqueKey, onChange, function0);
    }
}
