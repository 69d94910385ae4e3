/*
 * Runs a set of view animations as one group: start2 pushes the shared duration, interpolator and
 * one common child listener onto each wrapper and starts each view's animator, while cancel stops
 * them all. The running flag guards both, so repeated calls are ignored, and childListener turns
 * per-child callbacks into single group callbacks for listener.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public class AnimatorGroup {
   /**
    * -1 means no group duration; start2 overrides a child's duration only when this is zero or
    * more.
    */
   public long duration = -1L;
   public Interpolator interpolator;
   public LifecycleCallbacks listener;
   public boolean running;
   public final ArrayList animators = new ArrayList();
   public final ListenerAdapter childListener = new ListenerAdapter() {
      public boolean started = false;
      public int count = 0;

      @Override
      public void onFailure() {
         // Counts child onFailure calls and forwards one group onFailure once the count reaches
         // the number of animators, e.g. three children need three calls; it then resets its state
         // and clears running.
         int n = this.count + 1;
         this.count = n;
         if (n == AnimatorGroup.this.animators.size()) {
            LifecycleCallbacks listener = AnimatorGroup.this.listener;
            if (listener != null) {
               listener.onFailure();
            }

            this.count = 0;
            this.started = false;
            AnimatorGroup.this.running = false;
         }

      }

      @Override
      public void onCancel() {
         // Forwards only the first child onCancel; started is reset only by a completed onFailure
         // round.
         if (!this.started) {
            this.started = true;
            LifecycleCallbacks listener = AnimatorGroup.this.listener;
            if (listener != null) {
               listener.onCancel();
            }
         }

      }
   };

   public final void cancel() {
      if (this.running) {
         ArrayList animators = this.animators;
         int size = animators.size();

         for (int i = 0; i < size; i++) {
            ((ViewAnimatorWrapper)animators.get(i)).cancelAnimation();
         }

         this.running = false;
      }

   }

   public final void start2() {
      if (!this.running) {
         ArrayList animators = this.animators;
         int size = animators.size();

         for (int i = 0; i < size; i++) {
            ViewAnimatorWrapper wrapper = (ViewAnimatorWrapper)animators.get(i);
            long duration = this.duration;
            if (duration >= 0L) {
               wrapper.setDuration2(duration);
            }

            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
               View view = (View)wrapper.viewRef.get();
               if (view != null) {
                  view.animate().setInterpolator(interpolator);
               }
            }

            // With no group listener, no child listener is set, so running stays true until
            // cancel.
            if (this.listener != null) {
               wrapper.setListener2(this.childListener);
            }

            View animatedView = (View)wrapper.viewRef.get();
            if (animatedView != null) {
               animatedView.animate().start();
            }
         }

         this.running = true;
      }
   }
}
