/*
 * An end-icon handler for a password field. It gives its EndIconHost the eye drawable, a content
 * description and a click listener, and it reads or sets the PasswordTransformationMethod on the
 * attached EditText. The icon state is refreshed on initialize and whenever a new EditText is
 * attached.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.storymax.reels.shorts.R;

import unnamed.players12.ControlClickListener;

public class PasswordToggleEndIconDelegate
  extends EndIconHandler
{
    public EditText editText;
    @DrawableRes
    public int endIconDrawableRes;
    public final ControlClickListener onIconClickListener;

    public PasswordToggleEndIconDelegate(
      @NonNull
      final EndIconHost endIconManager,
      @DrawableRes
      final int endIconDrawableRes
    ) {
        super(endIconManager);
        // The default is set first and replaced only by a non-zero argument, so passing 0 keeps
        // the eye icon.
        this.endIconDrawableRes = R.drawable.design_password_eye;
        this.onIconClickListener = new ControlClickListener(
          this,
          4
        );
        if(endIconDrawableRes != 0)
        {
            this.endIconDrawableRes = endIconDrawableRes;
        }
    }

    @Override
    public final void initialize() {
        this.refreshIconState();
    }

    @Override
    @StringRes
    public final int getIconContentDescriptionResId() {
        return R.string.password_toggle_content_description;
    }

    @Override
    @DrawableRes
    public final int getIconDrawableResId() {
        return this.endIconDrawableRes;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.onIconClickListener;
    }

    @Override
    public final boolean isCheckable() {
        return true;
    }

    @Override
    public final boolean isPasswordHidden() {
        // True when no EditText is attached or its transformation is not a
        // PasswordTransformationMethod; false only while the text is masked.
        return !(this.editText != null && this.editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final void setEditText(final EditText editText) {
        this.editText = editText;
        // Refresh after storing the field, so the icon state comes from the new EditText, not the
        // previous one.
        this.refreshIconState();
    }

    @Override
    public final void applyPasswordTransformation() {
        final EditText editText = this.editText;
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void applyPasswordTransformationForInputType() {
        final EditText editText = this.editText;
        // Each check compares the whole input type for equality, so a value combining one of these
        // four with other bits does not match and stays unmasked.
        if (editText != null && (editText.getInputType() == 16 || this.editText.getInputType() == 128 || this.editText.getInputType() == 144 || this.editText.getInputType() == 224)) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
