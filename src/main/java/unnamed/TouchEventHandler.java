/*
 * Touch listener serving two kinds of target. Kind 0 toggles an end-icon dropdown when a touch
 * ends. Any other kind treats the target as a SearchView and clears its focus and keyboard when
 * its soft input mode is adjust-nothing. Both return false, so the touch still reaches the view.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class TouchEventHandler implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchEventHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                EndIconController controller = (EndIconController) this.target;
                // Action 1 is ACTION_UP. A tap more than 300 ms after the last dismissal, or with
                // the clock earlier than it, clears recentlyDismissed before toggling; a tap 120
                // ms after leaves the flag as it was.
                if (motionEvent.getAction() == 1) {
                    long elapsed = SystemClock.uptimeMillis() - controller.dismissTime;
                    if (elapsed < 0 || elapsed > 300) {
                        controller.recentlyDismissed = false;
                    }
                    controller.showHideDropdown();
                    controller.recentlyDismissed = true;
                    controller.dismissTime = SystemClock.uptimeMillis();
                }
                return false;
            default:
                int i = com.google.android.material.R.style.Widget_Material3_SearchView;
                SearchView searchView = (SearchView) this.target;
                if (com.google.android.material.search.SearchViewBridge.isAdjustNothingSoftInputMode(searchView)) {
                    searchView.clearFocusAndHideKeyboard();
                }
                return false;
        }
    }
}
