/*
 * Counts users of a lazily opened database. When the count drops back to zero, it stamps the
 * last-used time and launches a timer job on coroutineScope; acquiring again cancels any pending
 * timer first. delegateOpenHelper and coroutineScope must be set before use.
 */
package unnamed

import android.os.SystemClock
import androidx.sqlite.db.SupportSQLiteDatabase as DatabaseConnection
import androidx.sqlite.db.SupportSQLiteOpenHelper as DatabaseOpenHelper
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AutoCloser(
        autoCloseTimeout: Long,
        autoCloseTimeUnit: TimeUnit,
        val clock: UptimeClock = Logger2(4),
) {
    internal lateinit var delegateOpenHelper: DatabaseOpenHelper

    internal lateinit var coroutineScope: CoroutineScope
    lateinit var closeCallback: AutoCloseCallback
    /**
     * E.g. 5 with SECONDS gives 5000.
     */
    val autoCloseTimeoutMs: Long = autoCloseTimeUnit.toMillis(autoCloseTimeout)
    // must be accessed in a lock
    internal var database: DatabaseConnection? = null
    val refCount = AtomicInteger(0)
    val lastUsedTimeMillis = AtomicLong(SystemClock.uptimeMillis())
    val lock = Any()
    internal var closed = false
    internal var autoCloseJob: Job? = null

    fun decrementRefCount() {
        val refCountValue = refCount.decrementAndGet()
        // Below zero means more releases than acquires; this is reported and no timer starts.
        if (refCountValue < 0) {
            Logger2.fail("Unbalanced reference count.")
            return
        }
        lastUsedTimeMillis.set(SystemClock.uptimeMillis())
        if (refCountValue == 0) {
            autoCloseJob = coroutineScope.launch(block = AutoCloseTimerBlock(this, null))
        }
    }

    /**
     * Pairs acquire with release in finally, so the count stays balanced even when acquire returns
     * null or function throws.
     */
    internal inline fun <V> useDatabase(function: (DatabaseConnection?) -> V): V {
        try {
            val db = acquireDatabase()
            return function(db)
        } finally {
            decrementRefCount()
        }
    }

    internal fun acquireDatabase(): DatabaseConnection? {
        autoCloseJob?.cancel()
        autoCloseJob = null
        // increment then open
        refCount.incrementAndGet()
        // The count is already raised here, so callers must still release after a null return.
        if (closed) {
            Logger2.fail("Attempting to open already closed database.")
            return null
        }
        return synchronized(lock) {
            val db = database
            // Reopens through the helper when no connection is cached or the cached one is no
            // longer open.
            if (db == null || !db.isOpen) {
                delegateOpenHelper.writableDatabase.also { database = it }
            } else db
        }
    }

    companion object
}
