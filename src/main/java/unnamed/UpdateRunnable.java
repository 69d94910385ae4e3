/*
 * Runnable that logs a SyncLogMessage built from the stored args and callback, then hands both to
 * ClearDataArgs.handleCallback.
 */
package unnamed;

public final class UpdateRunnable implements Runnable {
    public final ClearDataArgs repository;
    public final SyncCallback callback;

    public UpdateRunnable(ClearDataArgs sdkConfigurationRepository, SyncCallback callback) {
        this.repository = sdkConfigurationRepository;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ClearDataArgs args = this.repository;
        SyncCallback callback = this.callback;
        Logger4.log(args.sdkInstance.getLogger(), 0, null, null, new SyncLogMessage(args, callback), 7);
        // The log entry is written before handleCallback runs, so it is recorded even if the
        // handling throws.
        ClearDataArgs.handleCallback(args, callback);
    }
}
