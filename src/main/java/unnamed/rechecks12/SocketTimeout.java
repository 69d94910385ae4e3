package unnamed.rechecks12;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * okio 3.18's internal SocketAsyncTimeout (a final class whose newTimeoutException is protected),
 * for SocketConnection: on timeout it closes the socket; newTimeoutException is public here because
 * the copy calls it from its streams.
 */
public final class SocketTimeout extends IoTimeout {
   private static final Logger logger = Logger.getLogger("okio.Okio");
   public final Socket socket;

   public SocketTimeout(Socket socket) {
      this.socket = socket;
   }

   @Override
   public IOException newTimeoutException(IOException cause) {
      SocketTimeoutException e = new SocketTimeoutException("timeout");
      if (cause != null) {
         e.initCause(cause);
      }
      return e;
   }

   @Override
   protected void timedOut() {
      try {
         socket.close();
      } catch (Exception e) {
         logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
      } catch (AssertionError e) {
         if (SocketErrors.isSocketAssertion(e)) {
            logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
         } else {
            throw e;
         }
      }
   }
}
