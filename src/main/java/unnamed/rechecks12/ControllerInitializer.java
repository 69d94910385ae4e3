package unnamed.rechecks12;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.util.Util;

import unnamed.RouteMonitorProxy;

/**
 * The setup step each RouteMonitorProxy monitor posts from initialize (media3 1.8.0
 * DefaultSuitableOutputChecker ImplApi23 / ImplApi35 enable lambdas). Kind 27: on Wear OS only,
 * registers an audio device callback and seeds the state; kind 28: registerCallbacks.
 */
public final class ControllerInitializer implements Runnable {
   public final int kind;
   public final Object monitor;
   public final Context context;

   public ControllerInitializer(int kind, Object monitor, Context context) {
      this.kind = kind;
      this.monitor = monitor;
      this.context = context;
   }

   @Override
   public final void run() {
      if (kind == 28) {
         RouteMonitorProxy.MediaRouter2Monitor.registerCallbacks((RouteMonitorProxy.MediaRouter2Monitor) monitor, context);
         return;
      }
      RouteMonitorProxy.AudioDeviceMonitor audio = (RouteMonitorProxy.AudioDeviceMonitor) monitor;
      audio.state.getClass();
      if (!Util.isWear(context)) {
         return;
      }
      AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
      if (audioManager == null) {
         return;
      }
      audio.audioManager = audioManager;
      audio.deviceCallback = new AudioDeviceCallback(audio);
      audioManager.registerAudioDeviceCallback(audio.deviceCallback, new Handler(Looper.myLooper()));
      audio.state.setValue(audio.hasExternalAudioOutput());
   }
}
