/*
 * Holds one shared layout-params object that wraps its content in both width and height.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class LayoutConstants {

    public static final ViewGroup.LayoutParams WRAP_CONTENT =
        new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

}
