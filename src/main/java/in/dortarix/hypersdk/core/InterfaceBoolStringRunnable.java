/*
 * Holds an AndroidInterface, a boolean flag and a string so the static runWithFlag call can be
 * queued and run later with exactly those values.
 */
package in.dortarix.hypersdk.core;

public final class InterfaceBoolStringRunnable implements Runnable {
  public final String string;
  
  public final AndroidInterface androidInterface;
  
  public final boolean value;
  
  public InterfaceBoolStringRunnable(AndroidInterface androidInterface, boolean value, String string) {
    this.androidInterface = androidInterface;
    this.value = value;
    this.string = string;
  }
  
  @Override
  public final void run() {
    AndroidInterface.runWithFlag(this.androidInterface, this.value, this.string);
  }
}
