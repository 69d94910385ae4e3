/*
 * A Runnable that reports to a listener whether the measurement service's enabled flag is set,
 * sending the answer through the service's utility object.
 */
package unnamed;
import unnamed.MeasurementShims.Environment;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Objects;

public final class AppMeasurementSetter implements Runnable {
    public final BooleanResultListener listener;
    public final AppMeasurementDynamiteService service;

    public AppMeasurementSetter(AppMeasurementDynamiteService appMeasurementDynamiteService, BooleanResultListener listener) {
        this.listener = listener;
        // A null service fails at construction, before the field is assigned, rather than later
        // inside run.
        Objects.requireNonNull(appMeasurementDynamiteService);
        this.service = appMeasurementDynamiteService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
        MeasurementUtils utils = appMeasurementDynamiteService.c.measurementUtils;
        // The utility object must be initialized before sendBooleanResult uses it.
        Environment.checkInitialized(utils);
        boolean booleanValue = false;
        // A null enabled value is reported as false, the same as an explicit false.
        if (appMeasurementDynamiteService.c.enabled != null && appMeasurementDynamiteService.c.enabled.booleanValue()) {
            booleanValue = true;
        }
        utils.sendBooleanResult(this.listener, booleanValue);
    }
}
