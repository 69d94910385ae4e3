/*
 * Applies button tint to a CompoundButton's button drawable, and loads the button drawable, tint
 * list and tint mode from styled attributes. applyButtonTint reads this helper's tint fields,
 * while loadFromAttributes hands the tint values straight to the view's own setters instead of
 * these fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class CompoundButtonTintHelper {
    /**
     * Tint list and mode are applied only when the matching has-flag is true, so a null list with
     * hasButtonTint set still clears the drawable's tint.
     */
    public ColorStateList buttonTintList = null;
    public final CompoundButton view;
    public boolean hasButtonTintMode = false;
    public boolean isDirty;
    public boolean hasButtonTint = false;
    public PorterDuff.Mode buttonTintMode = null;

    public CompoundButtonTintHelper(CompoundButton compoundButton) {
        this.view = compoundButton;
    }

    public final void applyButtonTint() {
        CompoundButton compoundButton = this.view;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        // Nothing happens without a button drawable or when neither flag is set.
        if (buttonDrawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
            // mutate() gives this view its own drawable state, so tinting does not change other
            // drawables loaded from the same resource.
            Drawable drawableMutate = buttonDrawable.mutate();
            if (this.hasButtonTint) {
                drawableMutate.setTintList(this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                drawableMutate.setTintMode(this.buttonTintMode);
            }
            // A stateful drawable is synced to the view's current drawable state so the tint
            // matches it.
            if (drawableMutate.isStateful()) {
                drawableMutate.setState(compoundButton.getDrawableState());
            }
            compoundButton.setButtonDrawable(drawableMutate);
        }
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        CompoundButton compoundButton = this.view;
        Context context = compoundButton.getContext();
        int[] styleable = androidx.appcompat.R.styleable.CompoundButton;
        // Attributes are resolved with i as the default style attribute and no default style
        // resource.
        androidx.appcompat.widget.TintTypedArray styledAttributesValue = androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(context, attributeSet, styleable, i, 0);
        TypedArray typedArray = styledAttributesValue.getWrappedTypeArray();
        androidx.core.view.ViewCompat.saveAttributeDataForStyleable(compoundButton, compoundButton.getContext(), styleable, attributeSet, styledAttributesValue.getWrappedTypeArray(), i, 0);
        try {
            boolean buttonDrawableSet = false;
            // A Resources.NotFoundException for index 1 is swallowed, leaving buttonDrawableSet
            // false so index 0 is tried next.
            if (typedArray.hasValue(1)) {
                int resourceId = typedArray.getResourceId(1, 0);
                if (resourceId != 0) {
                    try {
                        compoundButton.setButtonDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(compoundButton.getContext(), resourceId));
                        buttonDrawableSet = true;
                    } catch (Resources.NotFoundException unused) {
                    }
                }
            }
            // the second drawable attribute is only used when the first one gave no drawable
            if (!buttonDrawableSet && typedArray.hasValue(0)) {
                int resourceId = typedArray.getResourceId(0, 0);
                if (resourceId != 0) {
                    compoundButton.setButtonDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(compoundButton.getContext(), resourceId));
                }
            }
            if (typedArray.hasValue(2)) {
                compoundButton.setButtonTintList(styledAttributesValue.getColorStateList(2));
            }
            // getInt defaults to -1 and parseTintMode is given null as its fallback mode.
            if (typedArray.hasValue(3)) {
                compoundButton.setButtonTintMode(androidx.appcompat.widget.DrawableUtils.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // The finally block recycles the styled attributes even when setting a drawable
            // throws.
            styledAttributesValue.recycle();
        }
    }
}
