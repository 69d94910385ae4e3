/*
 * Returns the app instance id for one app from a MeasurementService, but only when analytics
 * storage consent is granted twice: once in the service's stored consent for the app id and once
 * in the consent parsed from the AppInfo's own consent source. Otherwise it logs a message and
 * returns null.
 */
package unnamed;
import unnamed.MeasurementShims.AppInfo;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final AppInfo appInfo;
    public final MeasurementService service;

    public AppInstanceIdCallable(MeasurementService measurementService, AppInfo info) {
        this.appInfo = info;
        Objects.requireNonNull(measurementService);
        this.service = measurementService;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppInfo info = this.appInfo;
        String appId = info.appId;
        Checks.checkString(appId);
        MeasurementService measurementService = this.service;
        ConsentState consent = measurementService.getConsent(appId);
        // Both checks must pass; a denial from either source alone yields the null result below.
        if (consent.isGranted(ConsentType.ANALYTICS_STORAGE) && ConsentState.parse(100, info.consentSource).isGranted(ConsentType.ANALYTICS_STORAGE)) {
            return measurementService.getAppRecord(info).getAppInstanceId();
        }
        measurementService.getLogger().messages.log("Analytics storage consent denied. Returning null app instance id");
        return null;
    }
}
