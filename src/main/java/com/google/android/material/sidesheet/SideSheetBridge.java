// Bridge for the material RightSheetDelegate copy (unnamed/RightSideSheetCallback.java): the
// SideSheetBehavior sizes it reads are package-private getters (the copy read them as R8 fields m, l, o).
package com.google.android.material.sidesheet;

public final class SideSheetBridge {
    private SideSheetBridge() {
    }

    public static int parentWidth(SideSheetBehavior<?> behavior) {
        return behavior.getParentWidth();
    }

    public static int childWidth(SideSheetBehavior<?> behavior) {
        return behavior.getChildWidth();
    }

    public static int innerMargin(SideSheetBehavior<?> behavior) {
        return behavior.getInnerMargin();
    }
}
