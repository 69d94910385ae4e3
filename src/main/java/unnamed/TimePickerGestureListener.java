/*
 * Handles double taps on a time picker view by forwarding them to the MaterialTimePicker attached
 * to it.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimePickerDoubleTapBridge;

public class TimePickerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final android.view.View view;

    public TimePickerGestureListener(final android.view.View view) {
        this.view = view;
    }

    @Override
    public final boolean onDoubleTap(final MotionEvent e) {
        // Without an attached picker, the tap is reported as unhandled. Otherwise P is set to 1, r
        // receives N, D.d() runs, and the tap is consumed.
        Object picker = TimePickerDoubleTapBridge.listener(view);
        if (picker != null) {
            TimePickerDoubleTapBridge.onDoubleTap(picker);
            return true;
        } else {
            return false;
        }
    }
}
