/*
 * Runnable that fetches conditional properties from a bound measurement service and hands them to
 * a thread waiting on a shared AtomicReference. All work runs while holding that reference's
 * monitor. Each exit path either stores a result or rethrows, and then calls notify, so the waiter
 * wakes. A missing service connection or a RemoteException is logged and yields an empty list. A
 * successful call stores the service's answer and marks the service as used.
 */
package unnamed;
import unnamed.MeasurementShims.Environment;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class GetConditionalPropertiesTask implements Runnable {
    public final RequestMetadata callback;
    public final String eventName;
    public final String origin;
    public final MeasurementServiceClient measurementService;
    public final AtomicReference resultRef;

    public GetConditionalPropertiesTask(MeasurementServiceClient measurementService, AtomicReference resultRef, String appContext, String origin, String eventName, RequestMetadata callback) {
        this.resultRef = resultRef;
        this.origin = origin;
        this.eventName = eventName;
        this.callback = callback;
        // A null service client fails here with NullPointerException at construction, not later on
        // the worker thread.
        Objects.requireNonNull(measurementService);
        this.measurementService = measurementService;
    }

    @Override
    public final void run() {
        AtomicReference atomicReference;
        // notify is only legal while holding the monitor of resultRef, so the whole body runs
        // inside this block; the waiter sees the stored value once it reacquires the lock.
        synchronized (this.resultRef) {
            MeasurementServiceClient client;
            try {
                try {
                    MeasurementService service = this.measurementService.service;
                    if (service == null) {
                        client = this.measurementService;
                        MeasurementLog log = client.host.log;
                        Environment.checkInitialized(log);
                        // The origin and event name are logged with the error, and an empty list
                        // is stored so the reference does not stay unset.
                        log.error.write("(legacy) Failed to get conditional properties; not connected to service", null, this.origin, this.eventName);
                        this.resultRef.set(Collections.EMPTY_LIST);
                        atomicReference = this.resultRef;
                        atomicReference.notify();
                        return;
                    }
                    if (TextUtils.isEmpty(null)) {
                        Checks.checkNotNull(this.callback);
                        this.resultRef.set(service.getConditionalPropertiesFor(this.origin, this.eventName, this.callback));
                    } else {
                        AtomicReference atomicReference2 = this.resultRef;
                        atomicReference2.set(service.getConditionalPropertiesByApp(null, this.origin, this.eventName));
                    }
                    client = this.measurementService;
                    // Only a completed remote call marks the service as used.
                    client.markServiceUsed();
                    atomicReference = this.resultRef;
                    atomicReference.notify();
                    return;
                } catch (RemoteException e2) {
                    client = this.measurementService;
                    MeasurementLog log2 = client.host.log;
                    Environment.checkInitialized(log2);
                    log2.error.write("(legacy) Failed to get conditional properties; remote exception", null, this.origin, e2);
                    this.resultRef.set(Collections.EMPTY_LIST);
                    atomicReference = this.resultRef;
                    atomicReference.notify();
                    return;
                }
            } catch (Throwable th) {
                this.resultRef.notify();
                throw th;
            }
        }
    }
}
