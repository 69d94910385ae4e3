/*
 * Defers a named single-argument call to an AndroidInterface or a DynamicUI. The AndroidInterface
 * constructor takes its type from the caller, and run maps 0 through 3 to the action, update,
 * callback and event handlers, each with a String argument. The DynamicUI constructor fixes type
 * 4, which falls to the default branch and passes an arbitrary Object.
 */
package in.dortarix.hypersdk.core;

public final class InterfaceMultiDispatchRunnable implements Runnable {
  public final String name;
  
  public final int type;
  
  public final Object target;
  
  public final Object argument;
  
  public InterfaceMultiDispatchRunnable(int type, AndroidInterface target, String name, String argument) {
    this.type = type;
    this.target = target;
    this.name = name;
    this.argument = argument;
  }
  
  public InterfaceMultiDispatchRunnable(DynamicUI target, Object argument, String name) {
    this.type = 4;
    this.target = target;
    this.argument = argument;
    this.name = name;
  }
  
  @Override
  public final void run() {
    switch (this.type) {
      // Any type outside 0 to 3 casts the target to DynamicUI, so such a value given to the
      // AndroidInterface constructor throws ClassCastException when run.
      default:
        DynamicUI.runObjectAction((DynamicUI)this.target, this.argument, this.name);
        break;
      case 3:
        AndroidInterface.runStringEvent((AndroidInterface)this.target, this.name, (String)this.argument);
        break;
      case 2:
        AndroidInterface.runStringCallback((AndroidInterface)this.target, this.name, (String)this.argument);
        break;
      case 1:
        AndroidInterface.runStringUpdate((AndroidInterface)this.target, this.name, (String)this.argument);
        break;
      case 0:
        AndroidInterface.runStringAction((AndroidInterface)this.target, this.name, (String)this.argument);
        break;
    } 
  }
}
