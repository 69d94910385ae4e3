package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager$b;

import java.util.concurrent.CopyOnWriteArrayList;

public class ToolbarMenuListener implements md6 {
    public final Toolbar toolbar;

    public ToolbarMenuListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * Always returns false, so the item is never reported as handled here.
     */
    @Override
    public final boolean a(od6 menu, MenuItem menuItem) {
        q3b.d menuListener = this.toolbar.O;
        return false;
    }

    /**
     * Providers get t(menu) only when there is no presenter or its n() is false. The menu
     * listener, if set, runs in both cases.
     */
    @Override
    public final void b(od6 menu) {
        Toolbar toolbar = this.toolbar;
        androidx.appcompat.widget.a presenter = toolbar.a.t;
        if (presenter == null || !presenter.n()) {
            for (re6 provider : (CopyOnWriteArrayList<re6>) toolbar.G.b) {
                ((FragmentManager$b) provider).this$0.t(menu);
            }
        }
        q3b.d menuListener = toolbar.O;
        if (menuListener != null) {
            menuListener.b(menu);
        }
    }
}
