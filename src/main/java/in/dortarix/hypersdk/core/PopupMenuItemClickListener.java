/*
 * Routes popup menu item clicks to AndroidInterface along with a name captured at construction.
 * The handler's boolean is returned as is, and it tells PopupMenu whether the click was consumed.
 */
package in.dortarix.hypersdk.core;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class PopupMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
  public final AndroidInterface androidInterface;
  
  public final String name;
  
  public PopupMenuItemClickListener(AndroidInterface androidInterface, String name) {
    this.androidInterface = androidInterface;
    this.name = name;
  }
  
  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    return AndroidInterface.onPopupMenuItemClick(this.androidInterface, this.name, menuItem);
  }
}
