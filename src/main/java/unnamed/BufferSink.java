/*
 * Okio sink that is also a writable NIO channel. It exposes its backing Buffer, an OutputStream
 * view and writers for raw bytes, single bytes, ints, shorts, little-endian longs, decimal text
 * and UTF-8 text. Each writer returns a BufferSink, so calls can be chained before emit or flush.
 */
package unnamed;

import java.io.OutputStream;
import okio.Buffer;
import okio.ByteString;
import okio.Sink;
import okio.Source;
import java.nio.channels.WritableByteChannel;

public interface BufferSink extends Sink, WritableByteChannel {
    Buffer buffer();

    BufferSink emit();

    @Override
    void flush();

    OutputStream outputStream();

    long readAll(Source source);

    BufferSink write(byte[] source);

    /**
     * The offset and byteCount come before the array here, which is not the order most array-slice
     * writers use.
     */
    BufferSink write(int offset, int byteCount, byte[] source);

    BufferSink writeByte(int value);

    BufferSink writeByteString(ByteString byteString);

    BufferSink writeDecimalLong(long value);

    BufferSink writeInt(int value);

    BufferSink writeLongLe(long value);

    BufferSink writeShort(int value);

    BufferSink writeUtf8(String string);

    BufferSink writeUtf8CodePoint(int codePoint);
}
