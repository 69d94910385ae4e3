/*
 * Ends one exposure of an ad unit on the tracker's thread, using per-unit counters and start times
 * kept in the tracker's StateMaps. Each run lowers the unit's count. Only when that count reaches
 * zero is the unit's exposure length logged. Only when no unit remains open is the total exposure
 * since tracker.exposureStart logged and that start reset to zero.
 */
package unnamed;
import unnamed.MeasurementShims.Environment;
import unnamed.MeasurementShims.Logger;

import java.util.Objects;

public final class AdExposureEndTask implements Runnable {
    public final long exposureTimestamp;
    public final AdExposureTracker exposureTracker;
    public final String adUnitId;

    public AdExposureEndTask(AdExposureTracker tracker, String unitId, long timestamp) {
        this.adUnitId = unitId;
        this.exposureTimestamp = timestamp;
        this.exposureTracker = Objects.requireNonNull(tracker);
    }

    @Override
    public final void run() {
        AdExposureTracker tracker = this.exposureTracker;
        tracker.checkThread();

        String adUnitId = this.adUnitId;
        Checks.requireNonNull(adUnitId);

        StateMap counts = tracker.counts;
        // A missing count means no matching start was recorded for this unit, so the call is
        // logged as an error and no state changes.
        Integer count = (Integer) counts.get(adUnitId);

        Environment env = tracker.env;
        if (count == null) {
            Logger logger = env.logger;
            Environment.requireLogger(logger);
            logger.error.writeWithValue(adUnitId, "Call to endAdUnitExposure for unknown ad unit id");
            return;
        }

        ScreenTracker screenTracker = env.screenTracker;
        Logger logger = env.logger;
        Environment.requireStore(screenTracker);
        // The current screen record is read once and attached to both the unit log and the total
        // log.
        ExposureRecord record = screenTracker.currentRecord(false);

        // For example, a count of 3 is stored back as 2; only the last end call for a unit reaches
        // the zero branch.
        int remaining = count - 1;
        if (remaining == 0) {
            counts.remove(adUnitId);

            StateMap timestamps = tracker.timestamps;
            Long unitStart = (Long) timestamps.get(adUnitId);
            long exposureTs = this.exposureTimestamp;

            if (unitStart == null) {
                Environment.requireLogger(logger);
                logger.error.write("First ad unit exposure time was never set");
            } else {
                // The duration is this task's timestamp minus the unit's first start, e.g. 4500 -
                // 1000 = 3500.
                long exposureStart = exposureTs - unitStart;
                timestamps.remove(adUnitId);
                tracker.logUnitExposure(adUnitId, exposureStart, record);
            }

            if (counts.isEmpty()) {
                long id = tracker.exposureStart;
                // Zero marks an overall start that was never set; returning here leaves
                // exposureStart as it is.
                if (id == 0) {
                    Environment.requireLogger(logger);
                    logger.error.write("First ad exposure time was never set");
                    return;
                }

                tracker.logTotalExposure(exposureTs - id, record);
                tracker.exposureStart = 0L;
            }
        } else {
            counts.put(adUnitId, remaining);
        }
    }
}
