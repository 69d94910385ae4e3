/*
 * Runnable that installs or clears the event interceptor on the measurement component reached
 * through the given service.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Objects;

public final class EventInterceptorSetter implements Runnable {
    public final InterceptorProxy interceptor;
    public final AppMeasurementDynamiteService service;

    public EventInterceptorSetter(AppMeasurementDynamiteService service, InterceptorProxy interceptor) {
        this.interceptor = interceptor;
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void run() {
        // Must run on the component's worker thread after initialization, or the checks below
        // fail.
        ScionComponent scion = service.c.scion;
        MeasurementComponents.ensureInitialized(scion);
        scion.checkOnWorkerThread();
        scion.checkInitialized();
        InterceptorProxy interceptor = this.interceptor;
        // A null interceptor always clears the slot, and setting the same instance again passes. A
        // different non-null interceptor is accepted only while none is set; otherwise checkState
        // fails with 'EventInterceptor already set.'
        if (interceptor != null) {
            InterceptorProxy current = scion.eventInterceptor;
            if (interceptor != current) {
                StateChecks.checkState("EventInterceptor already set.", current == null);
            }
        }
        scion.eventInterceptor = interceptor;
    }
}
