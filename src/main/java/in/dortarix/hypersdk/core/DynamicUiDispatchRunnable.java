/*
 * Wraps a named string action so it can run later, sending it to an AndroidInterface or a
 * DynamicUI target according to the type code.
 */
package in.dortarix.hypersdk.core;

public final class DynamicUiDispatchRunnable implements Runnable {
  public final int type;
  
  public final Object target;
  
  public final String name;
  
  public DynamicUiDispatchRunnable(Object target, int type, String name) {
    this.type = type;
    this.target = target;
    this.name = name;
  }
  
  @Override
  public final void run() {
    switch (this.type) {
      // Any non-zero type casts the target to DynamicUI, so the target's class must match the type
      // or run throws ClassCastException.
      default:
        DynamicUI.runStringAction((DynamicUI)this.target, this.name);
        break;
      case 0:
        AndroidInterface.runSingleStringAction((AndroidInterface)this.target, this.name);
        break;
    } 
  }
}
