/*
 * Runnable that submits its PendingReport's report to the ReportsRegistry entry for that report's
 * SDK instance.
 */
package unnamed;

public final class ScheduledRunnable implements Runnable {
    public final PendingReport owner;

    public ScheduledRunnable(PendingReport owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ReportsRegistry registry = ReportsRegistry.INSTANCE;
        PendingReport scheduled = this.owner;
        SdkInstance2 instance = scheduled.sdkInstance;
        registry.getClass();
        ReportsRegistry.forInstance(instance).submit(scheduled.report);
    }
}
