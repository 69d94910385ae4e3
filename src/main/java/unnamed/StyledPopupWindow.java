/*
 * Popup window that reapplies two style attributes through a TintTypedArray after the platform
 * constructor runs: overlap-anchor, set only when the style gives it, and the background drawable.
 * Both constructors end in initStyle, and the three-argument one passes style resource 0.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public class StyledPopupWindow extends PopupWindow {
    public StyledPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.initStyle(context, attrs, defStyleAttr, 0);
    }

    public StyledPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        this.initStyle(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void initStyle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        androidx.appcompat.widget.TintTypedArray attributes = androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(context, attrs, androidx.appcompat.R.styleable.PopupWindow, defStyleAttr, defStyleRes);
        TypedArray typedArray = attributes.getWrappedTypeArray();

        // Without this check the default overlap setting would be replaced by false when the
        // attribute is absent.
        if (typedArray.hasValue(2)) {
            this.setOverlapAnchor(typedArray.getBoolean(2, false));
        }

        this.setBackgroundDrawable(attributes.getDrawable(0));
        // Recycled after the last read; the wrapped array must not be used afterwards.
        attributes.recycle();
    }
}
