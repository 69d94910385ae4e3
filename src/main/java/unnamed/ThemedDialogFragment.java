package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

public class ThemedDialogFragment extends DialogFragment {

    /**
     * Initializes a new {@link ThemedDialogFragment}.
     */
    public ThemedDialogFragment() {
        super();
    }

    /**
     * Initializes a new {@link ThemedDialogFragment}.
     *
     * @param contentLayoutId The layout to display for the dialog's content.
     */
    public ThemedDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new androidx.appcompat.app.AppCompatDialog(getContext(), getTheme());
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        if (!(dialog instanceof androidx.appcompat.app.AppCompatDialog))
            super.setupDialog(dialog, style);
        else {
            androidx.appcompat.app.AppCompatDialog themedDialog = (androidx.appcompat.app.AppCompatDialog) dialog;
            switch (style) {
                case STYLE_NO_INPUT: {
                    // The window takes neither focus nor touches, then also loses its title
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
                case STYLE_NO_FRAME:
                case STYLE_NO_TITLE:
                    themedDialog.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
                    break;
            }
        }
    }

}
