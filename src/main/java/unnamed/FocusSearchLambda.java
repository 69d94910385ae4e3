/*
 * Two Function0 bodies share this class, chosen by switchIndex: 0 returns the host's cachedValue,
 * and any other value returns the focused rectangle for the host's focusNode, or null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FocusSearchLambda implements Function0 {
    public final int switchIndex;
    public final FocusHostNode host;

    public FocusSearchLambda(FocusHostNode layoutNodeWrapper, int index) {
        this.switchIndex = index;
        this.host = layoutNodeWrapper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.switchIndex;
        FocusHostNode host = this.host;
        switch (i) {
            case 0:
                return host.cachedValue;
            default:
                FocusableNode focusModifier = host.focusNode;
                // A detached node yields null without querying focus state, and a node without
                // focus also yields null.
                boolean attached = ((ModifierNodeBase) focusModifier).node.isAttached;
                Rect2 rect = null;
                if (attached) {
                    FocusStatus focusState = ((FocusTarget) focusModifier).getFocusState();
                    if (focusState.hasFocus()) {
                        // When the node itself is focused its own bounds are returned, with null
                        // passed to boundsIn; when focus is only somewhere below it, the owner's
                        // active target is measured in this node's coordinates, and a null active
                        // target gives null.
                        if (focusState.isFocused()) {
                            rect = ((FocusTarget) focusModifier).boundsIn(null);
                        } else {
                            FocusTarget focusedChild = ((FocusController) NodeUtils.requireOwner(focusModifier).getFocusOwner()).activeTarget();
                            if (focusedChild != null) {
                                rect = focusedChild.boundsIn(NodeUtils.requireCoordinates(focusModifier));
                            }
                        }
                    }
                }
                return rect;
        }
    }
}
