/*
 * Adapts a java.net.Socket to a pair of okio-buffer streams. SocketSource reads socket bytes into
 * a Buffer's tail segment, and SocketSink drains a Buffer's head segments to the socket's output
 * stream. Each blocking socket call is wrapped in its side's own SocketTimeout enter and exit;
 * when exit reports true, newTimeoutException replaces the IOException or normal result. The two
 * sides share shutdownState: the sink sets bit 1 and the source sets bit 2, so closing one side
 * half-shuts the socket and closing the second closes it. Checked exceptions are rethrown
 * unchecked through a generic cast helper.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.rechecks12.ArgumentErrors;
import unnamed.rechecks12.ComposeUtils;
import unnamed.rechecks12.DuplexConnection;
import unnamed.rechecks12.IoTimeout;
import unnamed.rechecks12.ReadableStream;
import unnamed.rechecks12.SegmentRecycler;
import unnamed.rechecks12.SocketErrors;
import unnamed.rechecks12.SocketTimeout;
import unnamed.rechecks12.StringJoiners;
import unnamed.rechecks12.TimedTask;
import unnamed.rechecks12.WritableStream;

public final class SocketConnection implements DuplexConnection {

    public final Socket socket;
    /**
     * Bit 1 is set once the sink has closed and bit 2 once the source has; value 3 means both
     * have.
     */
    public final AtomicInteger shutdownState;
    public final SocketSource source;
    public final SocketSink sink;

    /**
     * Both streams are fetched while the sides are built, source first, so an IOException from
     * getInputStream or getOutputStream fails the constructor.
     */
    public SocketConnection(@NotNull Socket socket) throws IOException {
        socket.getClass();
        this.socket = socket;
        this.shutdownState = new AtomicInteger();
        this.source = new SocketSource();
        this.sink = new SocketSink();
    }

    /**
     * The cast to T is erased, so this throws any Throwable, checked or not, without declaring it.
     * Callers write throw rethrow(t) only so the compiler sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final WritableStream sink2() {
        return sink;
    }

    @Override
    public final ReadableStream source2() {
        return source;
    }

    /**
     * Closes the socket at once and leaves shutdownState untouched, so a later close of either
     * side that does not complete both bits finds the socket closed and returns.
     */
    @Override
    public final void cancel() {
        try {
            socket.close();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Uses the socket's own text; the getClass call only guards against a null result.
     */
    @Override
    public final String toString() {
        String asText = socket.toString();
        asText.getClass();
        return asText;
    }

    public final class SocketSink implements WritableStream {

        /**
         * Each side has its own SocketTimeout object over the same socket.
         */
        public final OutputStream out = SocketConnection.this.socket.getOutputStream();
        public final SocketTimeout timeout = new SocketTimeout(SocketConnection.this.socket);

        public SocketSink() throws IOException {
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Shuts down the write half, or closes the whole socket when the source side has already
         * closed.
         */
        @Override
        public final void close() {
            try {
                OutputStream socketOut = this.out;
                SocketConnection conn = SocketConnection.this;
                SocketTimeout socketTimeout = this.timeout;
                // The whole shutdown runs inside the timeout bracket, so a slow flush or shutdown
                // can be reported as a timeout.
                socketTimeout.enter();
                boolean timedOut;
                try {

                    try {
                        AtomicInteger state = conn.shutdownState;
                        Socket sock = conn.socket;
                        state.getClass();
                        int currentFlags;
                        int newFlags;
                        // A compare-and-set loop sets bit 1 atomically. If bit 1 is already set,
                        // newFlags becomes 0 and close returns, so repeated closes do nothing.
                        // Example: state 0 becomes 1 and only the output is shut; state 2 becomes
                        // 3 and the socket is closed.
                        do {
                            currentFlags = state.get();
                            if ((currentFlags & 1) != 0) {
                                newFlags = 0;
                                break;
                            }
                            newFlags = currentFlags | 1;
                        } while (!state.compareAndSet(currentFlags, newFlags));
                        if (newFlags == 0) {
                            return;
                        }
                        if (newFlags == 3) {
                            sock.close();
                        } else {
                            // If the socket is already closed or its output already shut, there is
                            // nothing left to do.
                            if (sock.isClosed() || sock.isOutputShutdown()) {
                                return;
                            }
                            // Flushes first so bytes held by the stream are pushed out before the
                            // write half is shut.
                            socketOut.flush();
                            try {
                                sock.shutdownOutput();
                            } catch (UnsupportedOperationException e) {
                                socketOut.close();
                            }
                        }
                        Unit closeResult = Unit.INSTANCE;
                    } catch (IOException e) {
                        // If exit reports true while handling the IOException,
                        // newTimeoutException(e) is thrown in its place.
                        throw socketTimeout.exit() ? socketTimeout.newTimeoutException(e) : e;
                    }

                } finally {
                    timedOut = socketTimeout.exit();
                }
                // If exit reports true after the call finished without error, a timeout exception
                // is still thrown.
                if (timedOut) throw socketTimeout.newTimeoutException(null);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Wraps a single out.flush in the same enter and exit bracket as close.
         */
        @Override
        public final void flush() {
            try {
                TimedTask guard = this.timeout;
                guard.enter();
                boolean timedOut;
                try {

                    try {
                        out.flush();
                        Unit flushResult = Unit.INSTANCE;
                    } catch (IOException e) {
                        throw guard.exit() ? guard.newTimeoutException(e) : e;
                    }

                } finally {
                    timedOut = guard.exit();
                }
                if (timedOut) throw guard.newTimeoutException(null);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Moves exactly count bytes from the front of buf to the socket, consuming them from buf
         * as they go; ComposeUtils.checkBounds first checks count against buf.size().
         */
        @Override
        public final void write(okio.Buffer buf, long count) {
            try {
                buf.getClass();
                ComposeUtils.checkBounds(buf.size(), 0L, count);
                long remaining = count;
                while (remaining > 0L) {
                    SocketTimeout guard = this.timeout;
                    // Checked before each segment, so a long write can stop between segments.
                    guard.throwIfReached();
                    okio.Segment chunk = buf.head;
                    chunk.getClass();
                    // Each pass writes from one segment only. Example: count 10000 with an
                    // 8192-byte head segment writes 8192 bytes, pops that segment, then writes
                    // 1808 from the next.
                    int writeLen = (int) Math.min(remaining, (long) chunk.limit - chunk.pos);
                    guard.enter();
                    boolean timedOut;
                    try {

                        try {
                            out.write(chunk.data, chunk.pos, writeLen);
                            Unit writeResult = Unit.INSTANCE;
                        } catch (IOException e) {
                            throw guard.exit() ? guard.newTimeoutException(e) : e;
                        }

                    } finally {
                        timedOut = guard.exit();
                    }
                    if (timedOut) throw guard.newTimeoutException(null);
                    // Position and size change only after the write returns, so a failed write
                    // leaves buf as it was.
                    int readPos = chunk.pos;
                    chunk.pos = readPos + writeLen;
                    remaining -= writeLen;
                    buf.setSize$okio(buf.size() - writeLen);
                    // A fully drained segment is unlinked from buf and handed to SegmentRecycler
                    // for reuse, so buf no longer refers to it.
                    if (chunk.pos == chunk.limit) {
                        buf.head = chunk.pop();
                        SegmentRecycler.recycle(chunk);
                    }
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        public final IoTimeout timeout() {
            return this.timeout;
        }

        @Override
        public final String toString() {
            return "sink(" + SocketConnection.this.socket + ")";
        }
    }

    public final class SocketSource implements ReadableStream {

        public final InputStream input = SocketConnection.this.socket.getInputStream();
        public final SocketTimeout timeout = new SocketTimeout(SocketConnection.this.socket);

        public SocketSource() throws IOException {
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        @Override
        public final void close() {
            try {
                SocketConnection conn = SocketConnection.this;
                SocketTimeout socketTimeout = this.timeout;
                socketTimeout.enter();
                boolean timedOut;
                try {

                    try {
                        AtomicInteger state = conn.shutdownState;
                        Socket sock = conn.socket;
                        state.getClass();
                        int currentFlags;
                        int newFlags;
                        // Same loop as the sink's, on bit 2. Example: state 1 becomes 3 and the
                        // socket is closed.
                        do {
                            currentFlags = state.get();
                            if ((currentFlags & 2) != 0) {
                                newFlags = 0;
                                break;
                            }
                            newFlags = currentFlags | 2;
                        } while (!state.compareAndSet(currentFlags, newFlags));
                        if (newFlags == 0) return;
                        if (newFlags == 3) {
                            sock.close();
                        } else {
                            if (sock.isClosed() || sock.isInputShutdown()) {
                                return;
                            }
                            try {
                                sock.shutdownInput();
                            } catch (UnsupportedOperationException e) {
                                // Nothing is flushed on this side; input that cannot be half-shut
                                // is closed through its stream instead.
                                input.close();
                            }
                        }
                        Unit closeResult = Unit.INSTANCE;
                    } catch (IOException e) {
                        throw socketTimeout.exit() ? socketTimeout.newTimeoutException(e) : e;
                    }

                } finally {
                    timedOut = socketTimeout.exit();
                }
                if (timedOut) throw socketTimeout.newTimeoutException(null);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Reads into one segment's free space per call and returns the number of bytes read, or -1
         * at end of stream.
         */
        @Override
        public final long read(okio.Buffer buf, long availableBytes) {
            try {
                buf.getClass();
                // A count of zero returns 0 without touching the socket; a negative count goes to
                // ArgumentErrors.raise.
                if (availableBytes == 0L) return 0L;
                if (availableBytes < 0) {
                    ArgumentErrors.raise(StringJoiners.prefixed(availableBytes, "byteCount < 0: "));
                    return 0L;
                }
                SocketTimeout guard = this.timeout;
                guard.throwIfReached();

                // writableSegment(1) returns a tail segment with room for at least one byte,
                // adding a new segment when needed.
                okio.Segment chunk = buf.writableSegment$okio(1);
                // Example: a tail limit of 100 with 10000 bytes requested gives toRead 8092, so
                // one call never fills a segment past 8192 bytes.
                long toRead = Math.min(availableBytes, (long) (8192 - chunk.limit));

                int bytesRead;
                try {
                    int readLen = (int) toRead;
                    guard.enter();
                    boolean timedOut;

                    try {

                        try {
                            // Bytes land at chunk.limit, after any unread data already in the
                            // segment.
                            bytesRead = input.read(chunk.data, chunk.limit, readLen);
                        } catch (IOException e) {
                            throw guard.exit() ? guard.newTimeoutException(e) : e;
                        }

                    } finally {
                        timedOut = guard.exit();
                    }
                    if (timedOut) throw guard.newTimeoutException(null);
                } catch (AssertionError e) {
                    if (SocketErrors.isSocketAssertion(e)) throw new IOException(e);
                    throw e;
                }
                // At end of stream, an empty tail, such as one writableSegment just added, is
                // unlinked and recycled so buf keeps no empty segment.
                if (bytesRead == -1) {
                    if (chunk.pos == chunk.limit) {
                        buf.head = chunk.pop();
                        SegmentRecycler.recycle(chunk);
                    }
                    return -1L;
                }
                // Growing limit and size by the bytes read makes them readable from buf.
                chunk.limit += bytesRead;
                long newSize = buf.size();
                buf.setSize$okio(newSize + (long) bytesRead);
                return (long) bytesRead;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        public final IoTimeout timeout() {
            return this.timeout;
        }

        @Override
        public final String toString() {
            return "source(" + SocketConnection.this.socket + ")";
        }
    }
}
