/*
 * On each scroll of the month list, takes an item position from the layout manager and treats it
 * as a month offset from the adapter's constraints. It sets the calendar's current month to that
 * month, shows its display name in the label, and reports the month count back to the calendar.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.CalendarConstraints;

public class CalendarScrollListener extends RecyclerView.OnScrollListener {
    public final MonthsAdapter adapter;
    public final MonthCalendar calendar;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int position;
        // A negative dx asks the layout manager for one position and any other dx for a different
        // one, so the month chosen follows the scroll direction.
        if (dx < 0) {
            position = ((LinearLayoutManager) this.calendar.recyclerView.getLayoutManager()).M0();
        } else {
            position = ((LinearLayoutManager) this.calendar.recyclerView.getLayoutManager()).N0();
        }
        MonthCalendar calendar = this.calendar;
        CalendarConstraints constraints = this.adapter.constraints;
        CalendarConstraints constraints2 = this.adapter.constraints;
        CalendarMonth month = calendar.currentMonth = constraints.a.plusMonths(position);
        calendar.monthLabel.setText(constraints2.a.plusMonths(position).getDisplayName());
        // Counts the months from the same base month to the month just set, and passes that count
        // to onMonthPositionChanged.
        calendar.onMonthPositionChanged(constraints2.a.monthsUntil(month));
    }

    public CalendarScrollListener(MonthCalendar calendar, MonthsAdapter adapter) {
        this.calendar = calendar;
        this.adapter = adapter;
    }
}
