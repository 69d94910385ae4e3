package androidx.fragment.app;

import android.content.res.Configuration;

/**
 * Bridge: fragment 1.8.9's FragmentManager members under the R8 names the copy
 * unnamed/FragmentListener.java (FragmentManager's configuration / trim-memory / multi-window / picture-in-picture
 * listeners) calls. M = isParentAdded (private; its body as javap shows it, over the package-visible getParent()),
 * i / m / n / s = the package-private dispatchConfigurationChanged / dispatchLowMemory /
 * dispatchMultiWindowModeChanged / dispatchPictureInPictureModeChanged.
 */
public final class UiS11Bridge {
    private UiS11Bridge() {
    }

    public static boolean M(FragmentManager manager) {
        Fragment parent = manager.getParent();
        if (parent == null) {
            return true;
        }
        return parent.isAdded() && M(parent.getParentFragmentManager());
    }

    public static void i(FragmentManager manager, boolean recursive, Configuration newConfig) {
        manager.dispatchConfigurationChanged(newConfig, recursive);
    }

    public static void m(FragmentManager manager, boolean recursive) {
        manager.dispatchLowMemory(recursive);
    }

    public static void n(FragmentManager manager, boolean isInMultiWindowMode, boolean recursive) {
        manager.dispatchMultiWindowModeChanged(isInMultiWindowMode, recursive);
    }

    public static void s(FragmentManager manager, boolean isInPictureInPictureMode, boolean recursive) {
        manager.dispatchPictureInPictureModeChanged(isInPictureInPictureMode, recursive);
    }
}
