/*
 * Runnable whose stored task type picks one of two jobs for an SDK instance. Type 0 executes the
 * state check returned by AppStateChecker.checkState, and any other value flushes data with reason
 * APP_BACKGROUND.
 */
package unnamed;

import android.content.Context;

public final class DeferredTaskRunner implements Runnable {
  public final int taskType;
  public final Context context;
  public final SdkInstance2 sdkInstance;

  public DeferredTaskRunner(Context context, SdkInstance2 sdkInstance, int taskType) {
    this.taskType = taskType;
    this.context = context;
    this.sdkInstance = sdkInstance;
  }

  @Override
  public final void run() {
    int i = this.taskType;
    SdkInstance2 sdkInstance = this.sdkInstance;
    Context context = this.context;
    switch (i) {
      case 0:
        TaskHandlerHolder taskHandlerHolder = TaskHandlerHolder.INSTANCE;
        AppStateChecker.INSTANCE.getClass();
        AppStateChecker.checkState(sdkInstance, context).execute();
        return;
      default:
        DataFlusher dataFlusher = DataFlusher.INSTANCE;
        // The flush uses the application context rather than the stored context, and getClass
        // throws if it is null.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        FlushReason flushReason = FlushReason.APP_BACKGROUND;
        dataFlusher.getClass();
        DataFlusher.flush(applicationContext, sdkInstance, flushReason, false);
        return;
    }
  }
}
