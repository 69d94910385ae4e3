package unnamed.rechecks12;

import androidx.media3.common.util.Clock;

/** The Clock that RouteMonitor.initialize hands to its state handler (media3 Clock, copy's name). */
public interface ReleaseHandler extends Clock {
}
