package unnamed.rechecks12;

import androidx.media3.common.util.BackgroundThreadStateHandler;

/**
 * The state-change listener both RouteMonitorProxy monitors build (kind 0: audio devices, kind 1:
 * MediaRouter2); as in media3 1.8.0 DefaultSuitableOutputChecker, both pass the new value to the
 * update callback.
 */
public final class SourceAdapter implements BackgroundThreadStateHandler.StateChangeListener<Boolean> {
   public final RouteUpdateListener onUpdate;
   public final int kind;

   public SourceAdapter(RouteUpdateListener onUpdate, int kind) {
      this.onUpdate = onUpdate;
      this.kind = kind;
   }

   @Override
   public final void onStateChanged(Boolean oldState, Boolean newState) {
      onUpdate.onSelectedOutputSuitabilityChanged(newState);
   }
}
