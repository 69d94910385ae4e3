/*
 * Forwards each click to AndroidInterface's static onViewClicked with the clicked view, a string
 * array and a name. The array reference is stored without copying, so a caller's later changes to
 * it are seen at click time.
 */
package in.dortarix.hypersdk.core;

import android.view.View;

public final class StringArrayClickListener implements View.OnClickListener {
  public final AndroidInterface androidInterface;
  
  public final String[] data;
  
  public final String name;
  
  public StringArrayClickListener(AndroidInterface androidInterface, String[] data, String name) {
    this.androidInterface = androidInterface;
    this.data = data;
    this.name = name;
  }
  
  @Override
  public final void onClick(View view) {
    AndroidInterface.onViewClicked(this.androidInterface, this.data, this.name, view);
  }
}
