/*
 * Android audio-device callback. Whenever devices are added or removed, it recomputes whether the
 * monitor has an external audio output and writes that Boolean to the monitor's state.
 */
package unnamed.rechecks12;

import android.media.AudioDeviceInfo;

import unnamed.RouteMonitorProxy;

/** AudioDeviceMonitor's device callback (media3 1.8.0 ImplApi23$1): each added or removed device re-checks the outputs. */
public final class AudioDeviceCallback extends android.media.AudioDeviceCallback {
   public final RouteMonitorProxy.AudioDeviceMonitor monitor;

   public AudioDeviceCallback(RouteMonitorProxy.AudioDeviceMonitor monitor) {
      this.monitor = monitor;
   }

   @Override
   public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
      // The added array is ignored: the whole output set is re-checked, so additions and removals
      // take the same path.
      monitor.state.setValue(monitor.hasExternalAudioOutput());
   }

   @Override
   public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
      monitor.state.setValue(monitor.hasExternalAudioOutput());
   }
}
