package unnamed.rechecks12;

import java.util.concurrent.Executor;

/** The MediaRouter2 callback executor of RouteMonitorProxy: runs each task through the state's post (media3's runInBackground method reference). */
public final class RouteCallbackAdapter implements Executor {
   public final ObservableValue state;
   public final int kind;

   public RouteCallbackAdapter(ObservableValue state, int kind) {
      this.state = state;
      this.kind = kind;
   }

   @Override
   public final void execute(Runnable command) {
      state.post(command);
   }
}
