package androidx.activity;

import android.view.View;
import android.view.Window;

/**
 * Bridge for the session-11 "login2" copies: EdgeToEdgeImpl is package-private in activity 1.10.1, so the merged
 * runnable's copy of the edge-to-edge set-up (unnamed/DispatchRunnable3, case 1) reaches its setUp through here.
 */
public final class Login2S11Bridge {
    private Login2S11Bridge() {}

    /** EdgeToEdgeImpl.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark). */
    public static void setUp(Object impl, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
                             Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        ((EdgeToEdgeImpl) impl).setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
    }
}
