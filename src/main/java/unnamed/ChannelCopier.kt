package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.copyTo
import java.io.RandomAccessFile
import okio.Buffer as Buffer2
import okio.FileSystem as CopyMode
import okio.Path as TargetFile

abstract class ChannelCopier{
	companion object {
		@JvmStatic
		suspend fun copyChannelToStream(channel: ByteReadChannel, buffer: Buffer2) {
			channel.copyTo(buffer)
		}

		@JvmStatic
		suspend fun copyChannelToFile(channel: ByteReadChannel, mode: CopyMode, target: TargetFile) {
			// Every file system except SYSTEM copies into a buffered sink, which use closes once
			// copying ends.
			if (mode !== CopyMode.SYSTEM) {
				Sinks.buffer(mode.sink(target, false)).use { sink ->
					channel.copyTo(sink)
				}
			} else {
				// The direct mode writes through the file's own channel.
				RandomAccessFile(target.toFile(), "rw").use { file ->
					channel.copyTo(file.channel)
				}
			}
		}
	}
}
