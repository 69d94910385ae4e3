/*
 * Handles double taps on a time picker view by forwarding them to the MaterialTimePicker attached
 * to it.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimePickerView;

public class TimePickerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TimePickerView view;

    public TimePickerGestureListener(final TimePickerView view) {
        this.view = view;
    }

    @Override
    public final boolean onDoubleTap(final MotionEvent e) {
        // Without an attached picker, the tap is reported as unhandled. Otherwise P is set to 1, r
        // receives N, D.d() runs, and the tap is consumed.
        MaterialTimePicker picker = view.z;
        if (picker != null) {
            picker.P = 1;
            picker.r(picker.N);
            picker.D.d();
            return true;
        } else {
            return false;
        }
    }
}
