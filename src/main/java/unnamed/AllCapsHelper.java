package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public class AllCapsHelper {
    public final TextView textView;
    public final TextViewHelper helper;

    public AllCapsHelper(TextView textView) {
        this.textView = textView;
        this.helper = new TextViewHelper(textView, false);
    }

    public final void loadAttributes(AttributeSet attributeSet, int i) {
        boolean z;
        // All caps defaults to true when the attribute at index 14 of TEXT_VIEW_ATTRS is absent.
        TypedArray typedArrayObtainStyledAttributes = this.textView.getContext().obtainStyledAttributes(attributeSet, Styleables.TEXT_VIEW_ATTRS, i, 0);
        try {
            if (typedArrayObtainStyledAttributes.hasValue(14)) {
                z = typedArrayObtainStyledAttributes.getBoolean(14, true);
            } else {
                z = true;
            }
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
        updateAllCaps(z);
    }

    public final void setAllCaps(boolean z) {
        this.helper.impl.setAllCaps(z);
    }

    public final void updateAllCaps(boolean z) {
        this.helper.impl.updateAllCaps(z);
    }
}
