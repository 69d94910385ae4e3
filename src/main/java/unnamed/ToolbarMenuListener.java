/*
 * Menu callback that forwards item selection and mode changes for a Toolbar's menu to the
 * Toolbar's own menu listener, looked up at each call.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;

import java.util.concurrent.CopyOnWriteArrayList;

public class ToolbarMenuListener implements androidx.appcompat.view.menu.MenuBuilder.Callback {
    public final Toolbar toolbar;

    public ToolbarMenuListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * Returns what the registered menu listener reports, or false when none is set.
     */
    @Override
    public final boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem menuItem) {
        androidx.appcompat.view.menu.MenuBuilder.Callback menuListener = androidx.appcompat.widget.ToolbarMenuBridge.menuBuilderCallback(this.toolbar);
        return menuListener != null && menuListener.onMenuItemSelected(menu, menuItem);
    }

    @Override
    public final void onMenuModeChange(androidx.appcompat.view.menu.MenuBuilder menu) {
        Toolbar toolbar = this.toolbar;
        Object presenter = androidx.appcompat.widget.ToolbarMenuBridge.presenter(toolbar);
        // Menu providers prepare the menu only while no overflow menu is showing, or when the
        // Toolbar has no presenter.
        if (presenter == null || !androidx.appcompat.widget.ToolbarMenuBridge.isOverflowMenuShowing(presenter)) {
            for (MenuProvider provider : androidx.appcompat.widget.ToolbarMenuBridge.menuProviders(toolbar)) {
                provider.onPrepareMenu(menu);
            }
        }
        // The listener is read again after the providers run and is called whether or not they
        // ran; when none is set, the call ends here.
        androidx.appcompat.view.menu.MenuBuilder.Callback menuListener = androidx.appcompat.widget.ToolbarMenuBridge.menuBuilderCallback(toolbar);
        if (menuListener != null) {
            menuListener.onMenuModeChange(menu);
        }
    }
}
