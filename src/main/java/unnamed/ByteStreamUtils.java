package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public final class ByteStreamUtils {

	@SuppressWarnings("unused")
	private ByteStreamUtils() {
	}

	static {
		new OutputStream() {
			/** Discards the specified byte. */
			@Override
			public void write(int b) {}

			/** Discards the specified byte array. */
			@Override
			public void write(byte[] b) {
				b.getClass();
			}

			/** Discards the specified byte array. */
			@Override
			public void write(byte[] b, int off, int len) {
				b.getClass();
				com.google.common.base.Preconditions.checkPositionIndexes(off, off + len, b.length);
			}

			@Override
			public String toString() {
				return "ByteStreams.nullOutputStream()";
			}
		};
	}

	/**
	 * Returns a byte array that contains the same data as the stored chunks.
	 */
	public static byte[] concatChunks(ArrayDeque chunks, int totalLength) {
		// An empty deque gives a new empty array whatever totalLength says.
		if (chunks.isEmpty()) {
			return new byte[0];
		}
		// Most common case: one chunk, which is already the result.
		byte[] result = (byte[]) chunks.remove();
		// A single chunk of exactly totalLength bytes is returned as it is, with no copy.
		if (result.length == totalLength) {
			return result;
		}
		// Otherwise, we need to build the result.
		int remaining = totalLength - result.length;
		// copyOf keeps the first chunk's bytes and pads to totalLength. For example, a first chunk
		// of 128 bytes and totalLength 300 leave 172 bytes to copy, starting at offset 128.
		result = Arrays.copyOf(result, totalLength);
		// The chunks must hold at least totalLength bytes in all, or remove() throws
		// NoSuchElementException.
		while (remaining > 0) {
			byte[] chunk = (byte[]) chunks.remove();
			// The last chunk may be only partly filled, so only the bytes still needed are copied
			// from it.
			int chunkLength = Math.min(remaining, chunk.length);
			System.arraycopy(chunk, 0, result, totalLength - remaining, chunkLength);
			remaining -= chunkLength;
		}
		return result;
	}

	/** Reads all bytes from the given InputStream. */
	public static byte[] readBytes(
			InputStream in) {
		try {
			in.getClass();
			ArrayDeque chunks = new ArrayDeque<>(20);
			// highestOneBit(0) is 0, so the first chunk is 128 bytes. Later chunks grow to 512,
			// 2048, 8192, 16384 and so on.
			int nextChunkSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
			int size = 0;
			// at most 2147483639 (Integer.MAX_VALUE - 8) bytes are read into chunks
			while (size < 2147483639) {
				int chunkSize = Math.min(nextChunkSize, 2147483639 - size);
				byte[] chunk = new byte[chunkSize];
				chunks.add(chunk);
				int off = 0;
				while (off < chunkSize) {
					int result = in.read(chunk, off, chunkSize - off);
					if (result == -1) {
						return concatChunks(chunks, size);
					}
					off += result;
					size += result;
				}
				// grow the next chunk, faster while chunks are still small
				nextChunkSize = com.google.common.primitives.Ints.saturatedCast(
						(long) nextChunkSize * (nextChunkSize < 4096 ? 4 : 2));
			}
			// At the cap, one more read tells input of exactly the limit apart from larger input.
			if (in.read() != -1) {
				throw new OutOfMemoryError("input is too large to fit in a byte array");
			}
			return concatChunks(chunks, 2147483639);
		} catch (Throwable thrown) {
			// Checked IOExceptions from read leave through rethrow without being declared.
			throw rethrow(thrown);
		}
	}

	/** Rethrows the given throwable without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is erased, so the original throwable is thrown unchanged. The return type only
		// lets callers write "throw rethrow(...)".
		throw (T) thrown;
	}

}
