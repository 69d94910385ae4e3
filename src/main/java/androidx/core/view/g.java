// R8 name of androidx.core.view.ViewCompat as the library copies in unnamed/ call it;
// animate() answers the ViewPropertyAnimatorCompat copy (unnamed.ViewAnimatorWrapper) they use.
package androidx.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public final class g {
    private g() {
    }

    public static unnamed.ViewAnimatorWrapper b(View view) {
        return new unnamed.ViewAnimatorWrapper(view);
    }

    public static void o(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray t, int defStyleAttr) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, t, defStyleAttr, 0);
    }
}
