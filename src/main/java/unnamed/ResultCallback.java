/*
 * Consumer adapter that forwards each received status to the listener. A null value is replaced by
 * a new Status with code -3, so onResult never gets null.
 */
package unnamed;

public class ResultCallback implements androidx.core.util.Consumer {
   public final ResultListener callback;

   public ResultCallback(ResultListener callback) {
      this.callback = callback;
   }

   @Override
   public final void accept(Object value) {
      ResultHolder.Status status = (ResultHolder.Status)value;
      ResultHolder.Status result = status;
      if (status == null) {
         result = new ResultHolder.Status(-3);
      }

      this.callback.onResult(result);
   }
}
