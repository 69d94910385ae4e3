/*
 * Wraps a RealPool built through a chain of constructors that fill in defaults: five idle
 * connections, a five-minute keep-alive, TaskScheduler.DEFAULT and PoolListener.NONE. evictAll
 * closes connections with no active calls and leaves busy ones in the pool.
 */
package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.internal.concurrent.TaskRunner as TaskScheduler

class IdleConnectionPool internal constructor(@JvmField val delegate: RealPool) {
    
    constructor() : this(maxIdleConnections = 5, keepAliveDuration = 5L, timeUnit = TimeUnit.MINUTES)

    constructor(maxIdleConnections: Int, keepAliveDuration: Long, timeUnit: TimeUnit) : this(
        maxIdleConnections = maxIdleConnections,
        keepAliveDuration = keepAliveDuration,
        timeUnit = timeUnit,
        taskRunner = TaskScheduler.DEFAULT,
        listener = PoolListener.NONE
    )

    constructor(
        maxIdleConnections: Int = 5,
        keepAliveDuration: Long = 5L,
        timeUnit: TimeUnit = TimeUnit.MINUTES,
        listener: PoolListener = PoolListener.NONE
    ) : this(
        maxIdleConnections = maxIdleConnections,
        keepAliveDuration = keepAliveDuration,
        timeUnit = timeUnit,
        taskRunner = TaskScheduler.DEFAULT,
        listener = listener
    )

    constructor(
        maxIdleConnections: Int = 5,
        keepAliveDuration: Long = 5L,
        timeUnit: TimeUnit = TimeUnit.MINUTES,
        taskRunner: TaskScheduler = TaskScheduler.DEFAULT,
        listener: PoolListener = PoolListener.NONE
    ) : this(
        RealPool(
            taskRunner,
            maxIdleConnections,
            keepAliveDuration,
            timeUnit,
            listener
        )
    )

    fun evictAll() {
        val pool = delegate
        val iterator = pool.connections.iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as PoolConnection
            // The idle check, the removal from the pool and the retired flag are all done while
            // holding the connection's monitor. The socket is only returned from the block and
            // closed after the monitor is released.
            val socketToClose = synchronized(connection) {
                if (connection.activeCalls.isEmpty()) {
                    iterator.remove()
                    connection.retired = true
                    connection.socket
                } else {
                    null
                }
            }
            if (socketToClose != null) {
                IoUtils.closeQuietly(socketToClose)
            }
        }

        // Queued cleanup is cancelled only when no connection is left. If busy connections remain,
        // their cleanup stays scheduled.
        if (pool.connections.isEmpty()) {
            pool.cleanupQueue.cancelAll()
        }
    }
}
