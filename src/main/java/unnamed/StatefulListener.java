/*
 * Focus modifier node that adds itself to its FocusRequester's node list on attach and removes
 * itself on detach, so the requester holds only attached nodes.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierNode;

public final class StatefulListener extends Modifier.Node implements FocusRequesterModifierNode {
    /**
     * Change this only while detached, because onDetach removes from whichever requester the field
     * holds at that time.
     */
    public FocusRequester presenter;

    public StatefulListener(FocusRequester presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onAttach() {
        MutableVector mobileImpl = this.presenter.getFocusRequesterNodes$ui_release();
        mobileImpl.add(this);
    }

    @Override
    public final void onDetach() {
        MutableVector mobileImpl = this.presenter.getFocusRequesterNodes$ui_release();
        mobileImpl.remove(this);
    }
}
