/*
 * Task that holds its owner weakly; run dispatches to the owner unless it has already been
 * garbage-collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallback extends CallbackTask {
  public final WeakReference target;

  public WeakCallback(CallbackOwner context) {
    this.target = new WeakReference(context);
  }

  @Override
  public final void run() {
    CallbackOwner context = (CallbackOwner) this.target.get();
    if (context == null) return;
    CallbackOwner.dispatch(context);
  }
}
