/*
 * Long-click listener that hands its stored InflateView, payload and the clicked view to
 * InflateView.l, whose boolean result tells Android whether the click was consumed.
 */
package unnamed;

import android.view.View;

import in.dortarix.hypersdk.core.InflateView;

public final class LongClickHandler implements View.OnLongClickListener {
   public final InflateView view;
   public final String payload;

   public LongClickHandler(InflateView view, String payload) {
      this.view = view;
      this.payload = payload;
   }

   @Override
   public final boolean onLongClick(View clickedView) {
      return InflateView.l(this.view, this.payload, clickedView);
   }
}
