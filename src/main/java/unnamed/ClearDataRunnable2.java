/*
 * Runs a clear-data pass for the SDK instance and context in its args, on whichever thread
 * executes it.
 */
package unnamed;

public final class ClearDataRunnable2 implements Runnable {
    public final ClearDataArgs args;

    public ClearDataRunnable2(ClearDataArgs clearDataArgs) {
        this.args = clearDataArgs;
    }

    @Override
    public final void run() {
        ClearDataHelper.Companion.create(this.args.sdkInstance, this.args.context).clearData();
    }
}
