// Bridge for unnamed/TimePickerGestureListener.java (material TimePickerView's double-tap listener): TimePickerView
// and its listener are package-private and the listener field private. The listener MaterialTimePicker sets is the
// body the copy inlined (keyboard input mode, updateInputMode(modeButton), resetChecked).
package com.google.android.material.timepicker;

import android.view.View;

public final class TimePickerDoubleTapBridge {
    private TimePickerDoubleTapBridge() {
    }

    public static Object listener(View view) {
        try {
            java.lang.reflect.Field field = TimePickerView.class.getDeclaredField("onDoubleTapListener");
            field.setAccessible(true);
            return field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void onDoubleTap(Object listener) {
        ((TimePickerView.OnDoubleTapListener) listener).onDoubleTap();
    }
}
