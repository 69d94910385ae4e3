/*
 * Singleton that stops the system from applying automatic dark theming to a given view.
 */
package unnamed;

import android.view.View;

public final class ForceDarkHelper {
    public static final ForceDarkHelper instance = new ForceDarkHelper();

    private ForceDarkHelper() {}

    public final void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }
}
