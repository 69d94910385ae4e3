package unnamed.rechecks12;

import androidx.media3.exoplayer.SuitableOutputChecker;

/** RouteMonitor's update callback: media3 SuitableOutputChecker.Callback under the copy's name. */
public interface RouteUpdateListener extends SuitableOutputChecker.Callback {
}
