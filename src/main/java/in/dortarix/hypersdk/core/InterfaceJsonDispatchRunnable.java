/*
 * Defers an AndroidInterface call that carries a name, an integer and either a JSONArray or a
 * JSONObject. Each constructor fixes the type from the payload class it accepts, so the cast in
 * run always matches. Type 0 sends the array to runWithJsonArray, and type 1 sends the object to
 * runWithJsonObject.
 */
package in.dortarix.hypersdk.core;

import org.json.JSONArray;
import org.json.JSONObject;

public final class InterfaceJsonDispatchRunnable implements Runnable {
  public final int i;
  
  public final String name;
  
  public final int type;
  
  public final Object payload;
  
  public final AndroidInterface androidInterface;
  
  public InterfaceJsonDispatchRunnable(AndroidInterface androidInterface, String name, int i, JSONArray payload) {
    this.type = 0;
    this.androidInterface = androidInterface;
    this.name = name;
    this.i = i;
    this.payload = payload;
  }
  
  public InterfaceJsonDispatchRunnable(AndroidInterface androidInterface, String name, JSONObject payload, int i) {
    this.type = 1;
    this.androidInterface = androidInterface;
    this.name = name;
    this.payload = payload;
    this.i = i;
  }
  
  @Override
  public final void run() {
    // The integer and payload swap positions between the two handlers, as they do between the
    // constructors; keep them aligned when editing.
    switch (this.type) {
      default:
        AndroidInterface.runWithJsonObject(this.androidInterface, this.name, (JSONObject)this.payload, this.i);
        break;
      case 0:
        AndroidInterface.runWithJsonArray(this.androidInterface, this.name, this.i, (JSONArray)this.payload);
        break;
    } 
  }
}
