/*
 * Runnable that, when run, builds a ClearDataHelper from the stored SDK instance and context and
 * calls clearData on it.
 */
package unnamed;

public final class ClearDataRunnable implements Runnable {
  public final ClearDataArgs holder;

  public ClearDataRunnable(ClearDataArgs clearDataArgs) {
    this.holder = clearDataArgs;
  }

  @Override
  public final void run() {
    ClearDataHelper.Companion.getClass();
    ClearDataHelper.Companion.create(this.holder.sdkInstance, this.holder.context).clearData();
  }
}
