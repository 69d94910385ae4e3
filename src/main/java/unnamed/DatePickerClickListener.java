/*
 * Click handler for a MaterialDatePicker whose action is chosen by mode. Mode 0 passes the current
 * selection to each positive-button listener and dismisses, mode 1 forwards the click to each
 * listener in x and dismisses, and any other mode flips the picker between its two input modes and
 * updates the toggle button.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.storymax.reels.shorts.R;

import java.util.Iterator;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int mode;
    public final MaterialDatePicker picker;

    public DatePickerClickListener(MaterialDatePicker picker, int mode) {
        this.mode = mode;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        MaterialDatePicker materialDatePicker = this.picker;
        switch (i) {
            case 0:
                Iterator it = materialDatePicker.w.iterator();
                // Every listener in w gets the selection before the picker is dismissed.
                while (it.hasNext()) {
                    ((MaterialPickerOnPositiveButtonClickListener) it.next()).onPositiveButtonClick(materialDatePicker.r().C0());
                }
                materialDatePicker.dismiss();
                return;
            case 1:
                // Listeners in x receive the clicked view itself, not a selection.
                Iterator it2 = materialDatePicker.x.iterator();
                while (it2.hasNext()) {
                    ((View.OnClickListener) it2.next()).onClick(view);
                }
                materialDatePicker.dismiss();
                return;
            default:
                // Every mode other than 0 and 1 lands here; W's enabled state is refreshed from
                // r().w0() before the toggle flips.
                materialDatePicker.W.setEnabled(materialDatePicker.r().w0());
                materialDatePicker.U.toggle();
                // J alternates between 1 and 0; any value other than 1 becomes 1.
                materialDatePicker.J = materialDatePicker.J == 1 ? 0 : 1;
                View toggleView = materialDatePicker.U;
                // The description names the mode a further tap would switch to: with J at 1 it
                // offers calendar input, otherwise text input.
                String string = toggleView.getContext().getString(materialDatePicker.J == 1 ? R.string.mtrl_picker_toggle_to_calendar_input_mode : R.string.mtrl_picker_toggle_to_text_input_mode);
                materialDatePicker.U.setContentDescription(string);
                // u() runs last, after J, the toggle and its description are updated.
                materialDatePicker.u();
                return;
        }
    }
}
