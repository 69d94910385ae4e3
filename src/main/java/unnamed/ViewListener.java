/*
 * Callback interface told when a view holder's view changes or when a view is detached.
 */
package unnamed;

import android.view.View;

public interface ViewListener {
    void onViewChanged(ViewHolderBase viewHolderBase, View view, boolean changed);

    void onViewDetached(View view);
}
