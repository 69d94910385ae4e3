/*
 * Runnable that, when run, looks up the reports registry for the request's SDK instance and passes
 * it the request payload.
 */
package unnamed;

public final class QueueRunner implements Runnable {
    public final ReportRequest request;

    public QueueRunner(ReportRequest request) {
        this.request = request;
    }

    @Override
    public final void run() {
        ReportRequest current = this.request;
        SdkInstance2 sdkInstance = current.sdkInstance;
        ReportsRegistry.forInstance(sdkInstance).process(current.payload);
    }
}
