// okio / coil3 network API under the names the copies ChannelCopier and ScopedBlockRunner use
// (coil3 network-ktor3 writeTo and network-core readBuffer).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import coil3.network.NetworkResponseBody
import okio.BufferedSink
import okio.FileSystem
import okio.Sink
import okio.buffer

val FileSystem.Companion.DIRECT_FILE: FileSystem get() = FileSystem.SYSTEM

object Sinks {
    fun buffer(sink: Sink): BufferedSink = sink.buffer()
}

suspend fun NetworkResponseBody.readInto(sink: BufferedSink) = writeTo(sink)

object Closeables {
    fun closeFinally(resource: AutoCloseable?, cause: Throwable?) = resource.closeFinally(cause)
}
