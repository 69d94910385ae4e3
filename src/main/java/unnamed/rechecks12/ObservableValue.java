package unnamed.rechecks12;

import android.os.Looper;

import androidx.media3.common.util.BackgroundThreadStateHandler;

/**
 * The monitors' state in RouteMonitorProxy: media3 BackgroundThreadStateHandler (a final class)
 * under the copy's names. post = runInBackground, setValue = setStateInBackground, getValue = get.
 */
public final class ObservableValue {
   public final BackgroundThreadStateHandler<Boolean> handler;

   public ObservableValue(Boolean initialState, Looper backgroundLooper, Looper foregroundLooper, ReleaseHandler clock, SourceAdapter onStateChanged) {
      this.handler = new BackgroundThreadStateHandler<>(initialState, backgroundLooper, foregroundLooper, clock, onStateChanged);
   }

   public final void post(Runnable runnable) {
      handler.runInBackground(runnable);
   }

   public final void setValue(Boolean value) {
      handler.setStateInBackground(value);
   }

   public final Object getValue() {
      return handler.get();
   }
}
