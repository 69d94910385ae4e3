/*
 * Collects image-loading statistics on a dedicated HandlerThread and exposes them as snapshots.
 * Events arrive as messages to StatsHandler, which counts hits and misses and keeps running totals
 * and averages for download and bitmap sizes. Unknown message codes are posted to the main thread.
 * createSnapshot combines these counters with the LRU cache's current and maximum size into a
 * timestamped StatsSnapshot.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Cache;
import com.squareup.picasso.StatsSnapshot;

public class PicassoStats {

    public final Cache cache;

    public final StatsHandler handler;

    public long cacheHits;

    public long cacheMisses;

    public long totalDownloadSize;

    public long totalOriginalBitmapSize;

    public long totalTransformedBitmapSize;

    public long averageDownloadSize;

    public long averageOriginalBitmapSize;

    public long averageTransformedBitmapSize;

    public int downloadCount;

    public int originalBitmapCount;

    public int transformedBitmapCount;

    public static class StatsHandler extends Handler {

        /**
         * Counters are updated directly on this object from the handler's thread.
         */
        public final PicassoStats stats;

        public StatsHandler(Looper looper, PicassoStats statsSnapshot) {
            super(looper);
            this.stats = statsSnapshot;
        }

        // 0: cache hit, 1: cache miss, 2: original bitmap size, 3: transformed bitmap size, 4: download size
        @Override // android.os.Handler
        public final void handleMessage(Message message) {
            PicassoStats stats = this.stats;
            switch (message.what) {
                case 0:
                    stats.cacheHits++;
                    return;
                case 1:
                    stats.cacheMisses++;
                    return;
                case 2: {
                    // Bitmap sizes arrive in the int arg1 and widen to long before being added to
                    // the total.
                    long size = message.arg1;
                    stats.originalBitmapCount++;
                    stats.totalOriginalBitmapSize += size;
                    // The count rises before the division, so it is never zero. The average uses
                    // integer division, for example sizes 100 and 51 give a total of 151 and an
                    // average of 75.
                    stats.averageOriginalBitmapSize = stats.totalOriginalBitmapSize / stats.originalBitmapCount;
                    return;
                }
                case 3: {
                    long size = message.arg1;
                    stats.transformedBitmapCount++;
                    stats.totalTransformedBitmapSize += size;
                    stats.averageTransformedBitmapSize = stats.totalTransformedBitmapSize / stats.transformedBitmapCount;
                    return;
                }
                case 4: {
                    // Download sizes arrive boxed in obj rather than in arg1; a null obj throws
                    // when unboxed.
                    Long size = (Long) message.obj;
                    stats.downloadCount++;
                    stats.totalDownloadSize += size;
                    stats.averageDownloadSize = stats.totalDownloadSize / stats.downloadCount;
                    return;
                }
                default:
                    // Unknown codes are not handled here; a runnable holding the message is posted
                    // to the main handler.
                    com.squareup.picasso.PicassoStatsBridge.mainHandler().post(new UnknownMessageRunnable(this, message));
            }
        }
    }

    public PicassoStats(Cache cache) {
        this.cache = cache;
        // The thread's looper drives StatsHandler, so every counter update from a message runs on
        // this thread, at priority 10.
        HandlerThread handlerThread = new HandlerThread("Picasso-Stats", 10);
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        StringBuilder sb = com.squareup.picasso.PicassoStatsBridge.mainThreadKeyBuilder();
        StatsTimerHandler statsTimerHandler = new StatsTimerHandler(looper);
        // A separate timer handler on the same looper gets its first message after one second.
        statsTimerHandler.sendMessageDelayed(statsTimerHandler.obtainMessage(), 1000L);
        this.handler = new StatsHandler(handlerThread.getLooper(), this);
    }

    public final StatsSnapshot createSnapshot() {
        // The cache must be Picasso's LruCache, or this cast throws ClassCastException.
        com.squareup.picasso.LruCache cacheImpl = (com.squareup.picasso.LruCache) this.cache;
        return new StatsSnapshot(cacheImpl.maxSize(), cacheImpl.size(), this.cacheHits, this.cacheMisses, this.totalDownloadSize, this.totalOriginalBitmapSize, this.totalTransformedBitmapSize, this.averageDownloadSize, this.averageOriginalBitmapSize, this.averageTransformedBitmapSize, this.downloadCount, this.originalBitmapCount, this.transformedBitmapCount, System.currentTimeMillis());
    }
}
