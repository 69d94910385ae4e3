/*
 * Bridges a formatted date text field to a shared DateSelection and a listener. The
 * FormattedDateWatcher superclass decides whether the text is a valid date and calls onValidDate
 * or onInvalidDate. A valid parse stores the date in the selection and reports it. An invalid one
 * leaves the selection unchanged and tells the listener the input is incomplete.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public class DateTextInputWatcher extends FormattedDateWatcher {
    public final DateSelectionListener listener;
    public final TextInputLayout errorLayout;
    public final DateSelection selection;

    public DateTextInputWatcher(DateSelection selection, String str, DateFormat dateFormat, TextInputLayout textInputLayout, CalendarConstraints calendarConstraints, DateSelectionListener listener, TextInputLayout textInputLayout2) {
        super(str, dateFormat, textInputLayout, calendarConstraints);
        this.selection = selection;
        this.listener = listener;
        this.errorLayout = textInputLayout2;
    }

    @Override
    public final void onInvalidDate() {
        this.errorLayout.getError();
        Parcelable.Creator<DateSelection> creator = DateSelection.CREATOR;
        this.selection.getClass();
        this.listener.onIncomplete();
    }

    @Override
    public final void onValidDate(Long l) {
        DateSelection current = this.selection;
        // A null date clears the selection; otherwise the given value is stored, and the listener
        // then receives whatever the selection now holds.
        if (l == null) {
            current.selectedDate = null;
        } else {
            current.selectedDate = l;
        }
        Parcelable.Creator<DateSelection> creator = DateSelection.CREATOR;
        current.getClass();
        this.listener.onSelected(current.selectedDate);
    }
}
