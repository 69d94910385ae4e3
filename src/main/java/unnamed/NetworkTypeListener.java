/*
 * Receives a network type and refreshes a bandwidth meter's estimate, for the default meter when
 * kind is 0 or the experimental meter for any other kind. Each branch locks the meter and stores
 * the new type. For types other than 0, 1 and 8 it looks up the country code once, takes an
 * initial bitrate for the type and clears the meter's sample window. The default branch also
 * reports the elapsed transfer and zeroes its byte counters.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

public final class NetworkTypeListener implements IntCallback {
    public final Object target;
    public final int kind;

    public NetworkTypeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(int type) {
        switch (kind) {
            case 0: {
                DefaultBandwidthMeter target = (DefaultBandwidthMeter) this.target;
                com.google.common.collect.t defaults = DefaultBandwidthMeter.p;
                synchronized (target) {
                    // Updates only when the stored type is still 0 or flag e is set.
                    if (target.n == 0 || target.e) {
                        // Skips repeats: a callback with the same type does nothing once a country
                        // code is cached.
                        if (target.n != type || target.o == null) {
                            target.n = type;
                            // The type is stored even for 0, 1 and 8, but those types leave the
                            // estimate and samples untouched.
                            if (type != 1 && type != 0 && type != 8) {
                                if (target.o == null) {
                                    // The country code is looked up once and reused on later type
                                    // changes.
                                    target.o = BinarySearchUtil.getCountryCode(target.a);
                                }
                                target.l = target.j(type);
                                ((Clock) target.d).getClass();
                                long elapsedRealTime = SystemClock.elapsedRealtime();
                                // Time since h is reported only when g is above zero; otherwise 0
                                // is sent.
                                int timeToFirstByteUs = target.g > 0 ? (int) (elapsedRealTime - target.h) : 0;
                                long bytesTransferred = target.i;
                                long bitrate = target.l;
                                // The event is skipped only when no time is counted, no bytes
                                // moved and the bitrate equals the last reported m, for example 0,
                                // 0 and an unchanged estimate.
                                if (!(timeToFirstByteUs == 0 && bytesTransferred == 0 && bitrate == target.m)) {
                                    target.m = bitrate;
                                    target.c.b(timeToFirstByteUs, bytesTransferred, bitrate);
                                }
                                // Restarts the interval at now and zeroes the counters, so traffic
                                // from before the change is not counted again.
                                target.h = elapsedRealTime;
                                target.k = 0;
                                target.i = 0;
                                target.j = 0;
                                // Empties the sample window and resets its order, index and
                                // weight, so later samples start from a clean window.
                                target.f.samples.clear();
                                target.f.sortOrder = -1;
                                target.f.nextIndex = 0;
                                target.f.totalWeight = 0;
                            }
                        }
                    }
                }
                return;
            }
            default: {
                ExperimentalBandwidthMeter benchmark = (ExperimentalBandwidthMeter) target;
                com.google.common.collect.t defaults = ExperimentalBandwidthMeter.i;
                synchronized (benchmark) {
                    // Same gate as the default branch: the stored type is still 0 or flag c is
                    // set.
                    if (benchmark.f == 0 || benchmark.c) {
                        if (benchmark.f != type || benchmark.h == null) {
                            benchmark.f = type;
                            if (type != 1 && type != 0 && type != 8) {
                                if (benchmark.h == null) {
                                    benchmark.h = BinarySearchUtil.getCountryCode(benchmark.a);
                                }
                                benchmark.g = benchmark.j(type);
                                // Instead of reporting a transfer event, this meter passes the new
                                // initial estimate g to e.
                                benchmark.e.g(benchmark.g);
                                BandwidthStats bandwidthStats = (BandwidthStats) benchmark.d;
                                bandwidthStats.percentileWindow.samples.clear();
                                bandwidthStats.percentileWindow.sortOrder = -1;
                                bandwidthStats.percentileWindow.nextIndex = 0;
                                bandwidthStats.percentileWindow.totalWeight = 0;
                                // Clears the stats window and marks a reset request on the stats
                                // object d.
                                bandwidthStats.resetRequested = true;
                            }
                        }
                    }
                }
            }
        }
    }
}
