package com.google.android.material.snackbar;

/** Reaches BaseTransientBottomBar.onViewShown (package-private; R8 name c()) for the copy unnamed/SnackbarAnimationListener. */
public final class SnackbarBridge {
    private SnackbarBridge() {
    }

    public static void onViewShown(BaseTransientBottomBar<?> bar) {
        bar.onViewShown();
    }
}
