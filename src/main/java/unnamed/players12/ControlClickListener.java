package unnamed.players12;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import unnamed.PasswordToggleEndIconDelegate;

/**
 * Shim for PasswordToggleEndIconDelegate.java, which builds the merged click listener
 * {@code new ControlClickListener(this, 4)}. The first-commit unnamed/ControlClickListener.java stays out (its other kinds
 * read private media3-ui PlayerControlView members); this holds only kind 4, material's password toggle click: the field's
 * mask is flipped (the selection end kept), then the end icon state is refreshed.
 */
public final class ControlClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ControlClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        PasswordToggleEndIconDelegate delegate = (PasswordToggleEndIconDelegate) target;
        EditText editText = delegate.editText;
        if (editText == null) {
            return;
        }
        int selectionEnd = editText.getSelectionEnd();
        boolean isPassword = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        editText.setTransformationMethod(isPassword ? null : PasswordTransformationMethod.getInstance());
        if (selectionEnd >= 0) {
            editText.setSelection(selectionEnd);
        }
        delegate.refreshIconState();
    }
}
