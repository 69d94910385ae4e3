// Bridge for the appcompat AppCompatSeekBarHelper copy (unnamed/TintedSeekBarHelper.java):
// AppCompatProgressBarHelper and its loadFromAttributes are package-private.
package androidx.appcompat.widget;

import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressBarHelperBridge extends AppCompatProgressBarHelper {
    public ProgressBarHelperBridge(ProgressBar view) {
        super(view);
    }

    @Override
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        super.loadFromAttributes(attrs, defStyleAttr);
    }
}
