/*
 * Runnable that, on each run, passes the stored InitState's config and context to
 * ContextInitializer.init.
 */
package unnamed;

import android.content.Context;

public final class ContextInitTask implements Runnable {
  public final InitState state;
  
  public ContextInitTask(InitState state) {
    this.state = state;
  }
  
  @Override
  public final void run() {
    InitState state = this.state;
    Context context = state.context;
    ContextInitializer.init(state.config, context);
  }
}
