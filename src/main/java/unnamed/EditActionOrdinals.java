/*
 * Builds a lookup table from TextContextMenuItems ordinals to small case numbers, so code can
 * switch on that enum through an int array.
 */
package unnamed;

import androidx.compose.foundation.text.TextContextMenuItems;

/**
 * Maps TextContextMenuItems ordinals to case numbers 1 to 5. Any ordinal not listed stays 0.
 */
public abstract /* synthetic */ class EditActionOrdinals {
    public static final /* synthetic */ int[] $SwitchMap$unnamed$ae6;

    static {
        // The array is sized from the enum at class-load time, so every ordinal has a slot.
        int[] iArr = new int[TextContextMenuItems.values().length];
        // Each assignment sits in its own try block. A constant missing from the enum at runtime
        // raises NoSuchFieldError and leaves only its own entry at 0; class initialization still
        // completes.
        try {
            iArr[TextContextMenuItems.Copy.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TextContextMenuItems.Paste.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[TextContextMenuItems.Cut.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[TextContextMenuItems.SelectAll.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[TextContextMenuItems.Autofill.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        $SwitchMap$unnamed$ae6 = iArr;
    }
}
