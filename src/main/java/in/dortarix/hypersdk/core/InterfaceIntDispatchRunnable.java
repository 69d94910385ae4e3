/*
 * Defers a typed AndroidInterface call. The outer type picks runTypedAction for 0 or
 * runTypedUpdate for any other value. innerType is passed through unchanged as the first argument.
 */
package in.dortarix.hypersdk.core;

public final class InterfaceIntDispatchRunnable implements Runnable {
  public final String id;
  
  public final String name;
  
  public final int innerType;
  
  public final int type;
  
  public final AndroidInterface androidInterface;
  
  /**
   * Neither type code is range-checked; any non-zero outer type counts as an update.
   */
  public InterfaceIntDispatchRunnable(AndroidInterface androidInterface, String name, int innerType, String id, int type) {
    this.type = type;
    this.androidInterface = androidInterface;
    this.name = name;
    this.innerType = innerType;
    this.id = id;
  }
  
  @Override
  public final void run() {
    switch (this.type) {
      default:
        AndroidInterface.runTypedUpdate(this.innerType, this.androidInterface, this.name, this.id);
        break;
      case 0:
        AndroidInterface.runTypedAction(this.innerType, this.androidInterface, this.name, this.id);
        break;
    } 
  }
}
