/*
 * Forwards each activity lifecycle callback to an EventDispatcher as a matching event object that
 * carries this listener and the activity. Saving instance state is the only two-way call: it
 * dispatches an event holding a waiter, waits up to a 50L limit for a bundle, and merges any
 * bundle it gets into the outgoing state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Objects;

public final class LifecycleEventDispatcher implements Application.ActivityLifecycleCallbacks {
   public final EventDispatcher dispatcher;


   public LifecycleEventDispatcher(EventDispatcher dispatcher) {
      // A null dispatcher fails at construction instead of on the first lifecycle callback.
      Objects.requireNonNull(dispatcher);
      this.dispatcher = dispatcher;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      this.dispatcher.dispatch(new OnCreatedEvent(this, bundle, activity));
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      this.dispatcher.dispatch(new OnDestroyedEvent(this, activity));
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      this.dispatcher.dispatch(new OnPausedEvent(this, activity));
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      this.dispatcher.dispatch(new OnResumedEvent(this, activity));
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      BundleResultWaiter bundleResultWaiter = new BundleResultWaiter();
      this.dispatcher.dispatch(new OnSaveInstanceStateEvent(this, activity, bundleResultWaiter));
      // Blocks the callback until a handler supplies a bundle or the 50L limit passes. A null
      // result leaves the saved state unchanged.
      Bundle awaitBundle = bundleResultWaiter.awaitBundle(50L);
      if (awaitBundle != null) {
         bundle.putAll(awaitBundle);
      }
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      this.dispatcher.dispatch(new OnStartedEvent(this, activity));
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      this.dispatcher.dispatch(new OnStoppedEvent(this, activity));
   }
}
