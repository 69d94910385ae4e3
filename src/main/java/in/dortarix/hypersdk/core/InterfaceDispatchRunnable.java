/*
 * Captures three string arguments and a payload for a deferred AndroidInterface call. The
 * constructor used fixes the type. The String-payload constructor sets 0 and routes to
 * runWithStrings, and the JSONObject constructor sets 1 and routes to runWithJson.
 */
package in.dortarix.hypersdk.core;

import org.json.JSONObject;

public final class InterfaceDispatchRunnable implements Runnable {
  public final String arg1;
  
  public final String arg2;
  
  public final String arg3;
  
  public final int type;
  
  public final Object payload;
  
  public final AndroidInterface androidInterface;
  
  public InterfaceDispatchRunnable(AndroidInterface androidInterface, String arg1, String arg2, String arg3, String payload) {
    this.type = 0;
    this.androidInterface = androidInterface;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.payload = payload;
  }
  
  /**
   * Here the payload comes first, while the String constructor takes it last.
   */
  public InterfaceDispatchRunnable(AndroidInterface androidInterface, JSONObject payload, String arg1, String arg2, String arg3) {
    this.type = 1;
    this.androidInterface = androidInterface;
    this.payload = payload;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
  }
  
  @Override
  public final void run() {
    switch (this.type) {
      // Only the two constructors set the type, so it is always 0 or 1, and this default branch
      // handles exactly the JSON case.
      default:
        AndroidInterface.runWithJson(this.androidInterface, (JSONObject)this.payload, this.arg1, this.arg2, this.arg3);
        break;
      case 0:
        AndroidInterface.runWithStrings(this.androidInterface, this.arg1, this.arg2, this.arg3, (String)this.payload);
        break;
    } 
  }
}
