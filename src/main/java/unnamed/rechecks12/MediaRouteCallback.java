package unnamed.rechecks12;

import android.media.MediaRouter2;

import unnamed.RouteMonitorProxy;

/** MediaRouter2Monitor's route callback; as in media3 1.8.0 (ImplApi35$1) it overrides nothing. */
public final class MediaRouteCallback extends MediaRouter2.RouteCallback {
   public final RouteMonitorProxy.MediaRouter2Monitor monitor;

   public MediaRouteCallback(RouteMonitorProxy.MediaRouter2Monitor monitor) {
      this.monitor = monitor;
   }
}
