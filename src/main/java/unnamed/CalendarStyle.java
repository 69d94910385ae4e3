/*
 * Loads the calendar's visual styles from the current theme. It resolves the theme's calendar
 * style attribute, reads resource ids from that style, and builds one DayCellStyle each for day,
 * selected day, year, selected year, today, range and invalid cells. It also prepares a Paint
 * whose color is the default of a color state list from the same style. All reads happen between
 * obtaining and recycling one TypedArray.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.storymax.reels.shorts.R;

public final class CalendarStyle {
    public final DayCellStyle dayStyle;
    public final DayCellStyle selectedDayStyle;
    public final DayCellStyle rangeStyle;
    public final DayCellStyle yearStyle;
    public final DayCellStyle yearSelectedStyle;
    public final DayCellStyle todayStyle;
    public final DayCellStyle invalidStyle;
    public final Paint paint;

    public CalendarStyle(@NonNull Context context) {
        int resIdInt = ThemeAttrs.resolveOrThrow(context, R.attr.materialCalendarStyle,
                com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName()).data;
        // Attributes come from the resolved style resource, not from a layout, using the index
        // order of CalendarStyleables.CALENDAR.
        TypedArray styledAttributes = context.obtainStyledAttributes(resIdInt, CalendarStyleables.CALENDAR);

        // Each getResourceId falls back to 0 when its index is unset; the numbers are positions in
        // the CALENDAR array, so they must follow its order.
        this.dayStyle = DayCellStyle.create(context, styledAttributes.getResourceId(4, 0));
        this.selectedDayStyle = DayCellStyle.create(context, styledAttributes.getResourceId(2, 0));
        this.yearStyle = DayCellStyle.create(context, styledAttributes.getResourceId(3, 0));
        this.yearSelectedStyle = DayCellStyle.create(context, styledAttributes.getResourceId(5, 0));
        int i = 6 ^ 7;
        ColorStateList colorStateList = ColorResources.getColorStateList(context, styledAttributes, 7);
        this.todayStyle = DayCellStyle.create(context, styledAttributes.getResourceId(9, 0));
        this.rangeStyle = DayCellStyle.create(context, styledAttributes.getResourceId(8, 0));
        this.invalidStyle = DayCellStyle.create(context, styledAttributes.getResourceId(10, 0));
        Paint paint = new Paint();
        this.paint = paint;
        // The paint uses only the state list's default color.
        paint.setColor(colorStateList.getDefaultColor());
        // Recycling comes last because a recycled TypedArray must not be read again.
        styledAttributes.recycle();
    }
}
