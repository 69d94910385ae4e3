// Bridge for unnamed/SideSheetAnimationListener.java (material SideSheetBehavior's coplanar finish animation): the
// behavior's sheetDelegate is private (the copy read it as R8 field a_4) and its margin update package-private.
package com.google.android.material.sidesheet;

import android.view.ViewGroup;

public final class SideSheetMarginBridge {
    private SideSheetMarginBridge() {
    }

    public static void updateCoplanarSiblingAdjacentMargin(SideSheetBehavior<?> behavior, ViewGroup.MarginLayoutParams params, int margin) {
        try {
            java.lang.reflect.Field field = SideSheetBehavior.class.getDeclaredField("sheetDelegate");
            field.setAccessible(true);
            ((SheetDelegate) field.get(behavior)).updateCoplanarSiblingAdjacentMargin(params, margin);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
