package com.google.android.gms.measurement.internal;

import unnamed.MeasurementShims;

/**
 * Stand-in for play-services-measurement's dynamite service (that library is not served): only the
 * runtime field the copies (BatchUploadTask, AppMeasurementSetter, EventInterceptorSetter) read.
 */
public class AppMeasurementDynamiteService {
    public MeasurementShims.Environment c;
}
