/*
 * Sends storage-consent settings to the measurement service when run. If no service is bound, it
 * logs an error and stops. Otherwise it sends the app metadata and then tells the client that the
 * call completed.
 */
package unnamed;
import unnamed.MeasurementShims.Environment;

import android.os.RemoteException;

public final class StorageConsentRunnable implements Runnable
{
    public final MeasurementServiceClient owner;

    public StorageConsentRunnable(final MeasurementServiceClient owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final MeasurementServiceClient owner = this.owner;
        final Environment environment = owner.environment;
        final MeasurementService service = owner.service;
        if (service == null) {
            final MeasurementLog log = environment.log;
            // The log is checked for initialization before use, and this path returns without
            // trying again.
            Environment.checkInitialized(log);
            log.error.log("Failed to send storage consent settings to service");
            return;
        }
        try {
            service.sendConsent(owner.buildAppMetadata(false));
            // The completion callback runs only after a successful send; a RemoteException skips
            // it and is logged instead.
            owner.onServiceCallCompleted();
        }
        catch (RemoteException ex) {
            final MeasurementLog log2 = environment.log;
            Environment.checkInitialized(log2);
            log2.error.logWith(ex, "Failed to send storage consent settings to the service");
        }
    }
}
