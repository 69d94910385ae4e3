package unnamed.rechecks12;

import java.io.IOException;

import okio.AsyncTimeout;

/**
 * okio AsyncTimeout under the name SocketConnection gives it (the same name unnamed/MinHeap.kt, a
 * copy of okio's timeout PriorityQueue, uses for its entries). newTimeoutException is public here
 * because the copy calls it from its streams; it gives okio's default exception.
 */
public abstract class TimedTask extends AsyncTimeout {
   @Override
   public IOException newTimeoutException(IOException cause) {
      return super.newTimeoutException(cause);
   }
}
