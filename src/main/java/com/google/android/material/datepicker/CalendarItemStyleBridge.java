// Bridge for the material CalendarStyle copy (unnamed/CalendarStyle.java): CalendarItemStyle is package-private.
package com.google.android.material.datepicker;

import android.content.Context;

public final class CalendarItemStyleBridge {
    private CalendarItemStyleBridge() {
    }

    public static Object create(Context context, int styleResId) {
        return CalendarItemStyle.create(context, styleResId);
    }
}
