package unnamed.rechecks12;

import unnamed.RouteMonitorProxy;

/**
 * Kinds 21 and 22 of the merged Runnable ActionWrapper (first-commit unnamed/ActionWrapper.kt, not
 * yet in the build): the release steps of RouteMonitorProxy's monitors. 21 unregisters the audio
 * device callback if one was registered; 22 runs MediaRouter2Monitor.unregisterCallbacks. Drop this
 * shim and its import once ActionWrapper.kt comes in.
 */
public final class ActionWrapper implements Runnable {
   public final Object target;
   public final int kind;

   public ActionWrapper(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   @Override
   public final void run() {
      if (kind == 21) {
         RouteMonitorProxy.AudioDeviceMonitor monitor = (RouteMonitorProxy.AudioDeviceMonitor) target;
         if (monitor.audioManager != null) {
            monitor.audioManager.unregisterAudioDeviceCallback(monitor.deviceCallback);
         }
      } else {
         RouteMonitorProxy.MediaRouter2Monitor.unregisterCallbacks((RouteMonitorProxy.MediaRouter2Monitor) target);
      }
   }
}
