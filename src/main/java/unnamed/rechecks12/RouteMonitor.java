package unnamed.rechecks12;

import android.content.Context;
import android.os.Looper;

/**
 * The monitor interface of RouteMonitorProxy (a copy of media3 1.8.0 DefaultSuitableOutputChecker):
 * SuitableOutputChecker under the copy's names (initialize = enable, release = disable,
 * isActive = isSelectedOutputSuitableForPlayback).
 */
public interface RouteMonitor {
   void initialize(RouteUpdateListener onUpdate, Context context, Looper callbackLooper, Looper executionLooper, ReleaseHandler whenReleaseRequested);

   void release();

   boolean isActive();
}
