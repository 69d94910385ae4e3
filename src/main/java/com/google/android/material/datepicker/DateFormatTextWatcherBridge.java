// Bridge for the material SingleDateSelector text watcher copy (unnamed/DateTextInputWatcher.java):
// DateFormatTextWatcher, its constructor and its callbacks are package-private.
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;
import java.text.DateFormat;

public abstract class DateFormatTextWatcherBridge extends DateFormatTextWatcher {
    public DateFormatTextWatcherBridge(String formatString, DateFormat dateFormat, TextInputLayout textInputLayout, CalendarConstraints constraints) {
        super(formatString, dateFormat, textInputLayout, constraints);
    }

    @Override
    public abstract void onValidDate(Long day);

    @Override
    public void onInvalidDate() {
        super.onInvalidDate();
    }
}
