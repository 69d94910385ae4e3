package unnamed.rechecks12;

import okio.Sink;
import okio.Socket;
import okio.Source;

/**
 * okio 3.18 Socket under the name SocketConnection (a copy of okio's internal DefaultSocket) uses;
 * the copy names the getters sink2 / source2.
 */
public interface DuplexConnection extends Socket {
   WritableStream sink2();

   ReadableStream source2();

   @Override
   default Sink getSink() {
      return sink2();
   }

   @Override
   default Source getSource() {
      return source2();
   }
}
