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
        StyledAttributes attributes = StyledAttributes.obtain(defStyleAttr, defStyleRes, context, attrs, PopupStyleables.POPUP_WINDOW);
        TypedArray typedArray = attributes.typedArray;

        if (typedArray.hasValue(2)) {
            this.setOverlapAnchor(typedArray.getBoolean(2, false));
        }

        this.setBackgroundDrawable(attributes.getDrawable(0));
        attributes.recycle();
    }
}
