/*
 * Defers one of two static DynamicUI actions until it is run, with the integer type fixed at
 * construction choosing which one.
 */
package in.dortarix.hypersdk.core;

public final class DynamicUiActionRunnable implements Runnable {
  public final int type;
  
  public final DynamicUI dynamicUi;
  
  public DynamicUiActionRunnable(DynamicUI dynamicUi, int type) {
    this.type = type;
    this.dynamicUi = dynamicUi;
  }
  
  @Override
  public final void run() {
    switch (this.type) {
      // Every type other than 0 takes this branch and runs the follow-up action.
      default:
        DynamicUI.runFollowUpAction(this.dynamicUi);
        break;
      case 0:
        DynamicUI.runAction(this.dynamicUi);
        break;
    } 
  }
}
