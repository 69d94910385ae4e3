package unnamed.rechecks12;

import okio.Sink;

/** okio Sink under SocketConnection's name; its timeout is an IoTimeout. */
public interface WritableStream extends Sink {
   @Override
   IoTimeout timeout();
}
