/*
 * Decides whether an image size counts as large and whether the disk cache directory still has
 * room, judged by its entry count. The space check reads and writes counters kept on DiskCache
 * under DiskCache.lock, so every instance shares one throttled result.
 */
package unnamed


import unnamed.DescriptorCounter as DiskCache
import coil3.util.Logger
import android.os.SystemClock

class CacheSpaceChecker(
    logger: Logger,
) : DiskChecker {
    // both dimensions must be known and larger than 100 px
    override fun isLarge(size: ImageSize): Boolean {
        val width = size.width
        // A dimension that is not a FixedConstraint becomes Integer.MAX_VALUE and so passes the
        // test. For example, width 200 with an undefined height gives true, while 200 by 50 gives
        // false.
        val widthNum = if (width is FixedConstraint) (width).pixels else Integer.MAX_VALUE
        val h = size.height
        val heightNum = if (h is FixedConstraint) h.pixels else Integer.MAX_VALUE
        val large = widthNum > 100 && heightNum > 100
        return large
    }

    // recounts the directory entries at most every 30 calls or every 30 seconds
    override fun hasCacheSpace(): Boolean {
        synchronized(DiskCache.lock) {
            // The post-increment compares the old count, so a recount happens on the call that
            // finds the count at 30, or once 30000 ms of uptime have passed since the last
            // recount.
            if (DiskCache.checkCount++ >= 30 || SystemClock.uptimeMillis() > DiskCache.lastCheckTime + 30000) {
                DiskCache.checkCount = 0
                DiskCache.lastCheckTime = SystemClock.uptimeMillis()
                // File.list() returns null for a missing or unreadable directory, which counts as
                // zero entries and so as having space.
                val usage = (DiskCache.directory.list() ?: arrayOf()).size
                DiskCache.hasSpace = usage < 800
            }
            return DiskCache.hasSpace
        }
    }

    companion object {}
}
