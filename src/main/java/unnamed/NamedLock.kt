/*
 * Pairs a per-name in-process ReentrantLock with an optional ProcessLock for the same name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.room.concurrent.FileLock as ProcessLock
import java.util.concurrent.locks.ReentrantLock

class NamedLock(name: String, isCrossProcess: Boolean) {
    // One lock per name, shared by all instances.
    val lock = synchronized(Companion) { locks.getOrPut(name) { ReentrantLock() } }

    val fileLock = if (isCrossProcess) ProcessLock(name) else null

    companion object {
        @JvmField
        val locks = LinkedHashMap<String, ReentrantLock>()
    }
}
