/*
 * Wraps an EmojiTextViewHelper around one TextView. loadAttributes reads the emojiCompatEnabled
 * flag from the view's AppCompatTextView style and passes it to updateAllCaps, which switches the
 * helper on or off. setAllCaps forwards the all-caps flag to that same helper.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public class AllCapsHelper {
    public final TextView textView;
    public final androidx.emoji2.viewsintegration.EmojiTextViewHelper helper;

    public AllCapsHelper(TextView textView) {
        this.textView = textView;
        this.helper = new androidx.emoji2.viewsintegration.EmojiTextViewHelper(textView, false);
    }

    public final void loadAttributes(AttributeSet attributeSet, int i) {
        boolean z;
        TypedArray typedArrayObtainStyledAttributes = this.textView.getContext().obtainStyledAttributes(attributeSet, androidx.appcompat.R.styleable.AppCompatTextView, i, 0);
        try {
            // A missing attribute falls back to true, so emoji support stays on unless the style
            // turns it off.
            if (typedArrayObtainStyledAttributes.hasValue(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled)) {
                z = typedArrayObtainStyledAttributes.getBoolean(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled, true);
            } else {
                z = true;
            }
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws; the flag is
            // already held in z, so nothing touches the array afterwards.
            typedArrayObtainStyledAttributes.recycle();
        }
        updateAllCaps(z);
    }

    public final void setAllCaps(boolean z) {
        this.helper.setAllCaps(z);
    }

    public final void updateAllCaps(boolean z) {
        this.helper.setEnabled(z);
    }
}
