/*
 * Runnable that resets the owning SDK controller with that controller's context, read when run
 * rather than at construction.
 */
package unnamed;

public final class ResultDispatcher implements Runnable {
    public final SdkInitController owner;

    public ResultDispatcher(SdkInitController sdkInitController) {
        this.owner = sdkInitController;
    }

    @Override
    public final void run() {
        SdkInitController sdkInitController = this.owner;
        sdkInitController.resetSdk(this.owner.getContext());
    }
}
