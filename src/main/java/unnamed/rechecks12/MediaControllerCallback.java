/*
 * MediaRouter2 controller callback. On every controller update it recomputes whether the monitor's
 * router has a suitable selected route and writes that Boolean to the monitor's state.
 */
package unnamed.rechecks12;

import android.media.MediaRouter2;

import unnamed.RouteMonitorProxy;

/** MediaRouter2Monitor's controller callback (media3 1.8.0 ImplApi35$2): each update re-checks the selected routes. */
public final class MediaControllerCallback extends MediaRouter2.ControllerCallback {
   public final RouteMonitorProxy.MediaRouter2Monitor monitor;

   public MediaControllerCallback(RouteMonitorProxy.MediaRouter2Monitor monitor) {
      this.monitor = monitor;
   }

   @Override
   public final void onControllerUpdated(MediaRouter2.RoutingController controller) {
      // The passed controller is unused; the check reads the monitor's router instead.
      monitor.state.setValue(RouteMonitorProxy.MediaRouter2Monitor.hasSuitableSelectedRoute(monitor.router));
   }
}
