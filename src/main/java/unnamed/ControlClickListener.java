/*
 * Routes a view click to one of ten behaviours chosen by kind, casting the stored target to the
 * type that behaviour expects. The branches include clearing or unmasking a text field, toggling
 * and dismissing media-control settings, resetting track selection on a player and starting one of
 * two overflow animations. A kind that does not match its target's type fails with
 * ClassCastException at the cast on the first click.
 */
package unnamed;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.media3.common.TrackSelectionParameters;

import com.storymax.reels.shorts.R;

import in.dortarix.hypernfc.NfcActivity;
import in.dortarix.hypersdk.core.InflateView;

public final class ControlClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Held as Object; its runtime type must match what the branch for kind casts it to.
     */
    public final Object target;

    public ControlClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                l61 clearDelegate = (l61) obj;
                EditText editText = clearDelegate.i;
                // Text is cleared only when the field exists, and p() on the delegate runs after
                // the clear so it sees the emptied field.
                if (editText != null && editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.p();
                }
                return;
            case 1:
                ((gv2) obj).t();
                return;
            case 2:
                InflateView.c((PopupMenu) obj, view);
                return;
            case 3:
                NfcActivity.L1((NfcActivity) obj, view);
                return;
            case 4:
                ts7 passwordDelegate = (ts7) obj;
                TextView textView = passwordDelegate.f;
                if (textView != null) {
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.f;
                    // The field counts as masked only when its current transformation is a
                    // PasswordTransformationMethod; any other transformation or none counts as
                    // visible, so each click swaps between masked and plain.
                    boolean isPassword = textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod);
                    passwordDelegate.f.setTransformationMethod(isPassword ? null : PasswordTransformationMethod.getInstance());
                    // Swapping the transformation can move the caret, so the end position read
                    // beforehand is restored; a negative value, meaning no selection, is skipped.
                    if (selectionEnd >= 0) {
                        passwordDelegate.f.setSelection(selectionEnd);
                    }
                    passwordDelegate.p();
                }
                return;
            case 5:
                v58 controlView = (v58) obj;
                // Passes the negation of the current s0 value, so repeated clicks alternate
                // o(true) and o(false).
                controlView.o(!controlView.s0);
                return;
            case 6:
                v58 audioControlView = ((v58.b) obj).this$0$;
                z48 audioPlayer = audioControlView.q0;
                // Nothing changes unless a player is set and its U(29) check passes; otherwise the
                // popup also stays open.
                if (audioPlayer != null && ((androidx.media3.common.b) audioPlayer).U(29)) {
                    TrackSelectionParameters audioParameters = audioControlView.q0.N();
                    // Clears overrides for track type 1 and re-enables that type, then writes the
                    // auto label into slot 1 of the adapter's e0 array before dismissing the
                    // popup.
                    audioControlView.q0.F(audioParameters.a().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build());
                    audioControlView.m.e0[1] = audioControlView.getResources().getString(R.string.exo_track_selection_auto);
                    audioControlView.r.dismiss();
                }
                return;
            case 7:
                v58.e holder = (v58.e) obj;
                v58 settingsControlView = holder.this$0;
                // Row 0 opens the n adapter and row 1 the p adapter, both anchored on G; any other
                // row, including a negative unbound position, just dismisses the popup.
                int position = holder.getBindingAdapterPosition();
                View anchor = settingsControlView.G;
                if (position == 0) {
                    v58.d speedAdapter = settingsControlView.n;
                    // getClass() here throws NullPointerException when G is null, before e()
                    // receives the anchor.
                    anchor.getClass();
                    settingsControlView.e(speedAdapter, anchor);
                    return;
                } else if (position == 1) {
                    v58.b audioAdapter = settingsControlView.p;
                    anchor.getClass();
                    settingsControlView.e(audioAdapter, anchor);
                    return;
                } else {
                    settingsControlView.r.dismiss();
                    return;
                }
            case 8:
                v58 textControlView = ((v58.h) obj).this$0$;
                z48 textPlayer = textControlView.q0;
                if (textPlayer != null && ((androidx.media3.common.b) textPlayer).U(29)) {
                    TrackSelectionParameters textParameters = textControlView.q0.N();
                    // Clears overrides for track type 3 and resets the text preferences: ignored
                    // selection flags to -3, no preferred language and no preferred role flags.
                    textControlView.q0.F(textParameters.a().clearOverridesOfType(3).setIgnoredTextSelectionFlags(-3).setPreferredTextLanguage(null).setPreferredTextRoleFlags(0).build());
                    textControlView.r.dismiss();
                }
                return;
            default:
                d68 layoutManager = (d68) obj;
                // g() runs for every click on this target, before and regardless of which view was
                // clicked.
                layoutManager.g();
                if (view.getId() == R.id.exo_overflow_show) {
                    layoutManager.r.start();
                    return;
                } else {
                    // Only the two overflow ids start an animation, r for show and s for hide; a
                    // click from any other view does nothing further.
                    if (view.getId() == R.id.exo_overflow_hide) {
                        layoutManager.s.start();
                        return;
                    }
                    return;
                }
        }
    }
}
