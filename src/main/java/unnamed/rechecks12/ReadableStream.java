package unnamed.rechecks12;

import okio.Source;

/** okio Source under SocketConnection's name; its timeout is an IoTimeout. */
public interface ReadableStream extends Source {
   @Override
   IoTimeout timeout();
}
