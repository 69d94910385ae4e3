/*
 * Forwards animation calls to a view that is held only weakly, so the wrapper does not keep the
 * view alive; every method does nothing once the view has been collected. Each call goes through
 * view.animate(), so these settings apply to the view's one shared property animator.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
   public final WeakReference<View> viewRef;

   public ViewAnimatorWrapper(View view) {
      this.viewRef = new WeakReference<>(view);
   }

   public final void setAlpha(float alpha) {
      View view = (View)this.viewRef.get();
      if (view != null) {
         view.animate().alpha(alpha);
      }
   }

   public final void cancelAnimation() {
      View view = (View)this.viewRef.get();
      if (view != null) {
         view.animate().cancel();
      }
   }

   public final void setDuration2(long duration) {
      View view = (View)this.viewRef.get();
      if (view != null) {
         view.animate().setDuration(duration);
      }
   }

   public final void setListener2(androidx.core.view.ViewPropertyAnimatorListener listener) {
      View view = (View)this.viewRef.get();
      if (view != null) {
         if (listener != null) {
            // A non-null listener is wrapped in AnimatorListenerBridge together with this wrapper
            // and the view; null clears any listener already set.
            view.animate().setListener(new AnimatorListenerBridge(this, listener, view));
         } else {
            view.animate().setListener(null);
         }
      }
   }

   public final void setTranslationY(float translationY) {
      View view = (View)this.viewRef.get();
      if (view != null) {
         view.animate().translationY(translationY);
      }
   }
}
