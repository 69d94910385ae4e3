/*
 * Lookup table from TypographyKeyTokens ordinals to case numbers 1 to 30, built once at class
 * load, so code switching on a token can index this array by ordinal and switch on the small
 * integer instead.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class TypeStyleSwitchMap {
    /**
     * Entries for constants not listed below stay 0, which matches no case, so such tokens fall to
     * a switch's default branch.
     */
    public static final int[] $SwitchMap$unnamed$TypeStyle;

    static {
        // Sized from the enum's values() at run time, so every ordinal of the loaded
        // TypographyKeyTokens is in range, even if the enum has more constants than are listed
        // here.
        int[] iArr = new int[TypographyKeyTokens.values().length];
        try {
            // Each assignment has its own catch, so a constant missing from the loaded
            // TypographyKeyTokens raises NoSuchFieldError only for that entry; its slot stays 0
            // and the rest of the table is still filled.
            iArr[TypographyKeyTokens.DisplayLarge.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.DisplayMedium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.DisplaySmall.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.HeadlineLarge.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.HeadlineMedium.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.HeadlineSmall.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.TitleLarge.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.TitleMedium.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.TitleSmall.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Body styles take 10 to 12, after display 1 to 3, headline 4 to 6 and title 7 to 9;
            // labels follow with 13 to 15.
            iArr[TypographyKeyTokens.BodyLarge.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.BodyMedium.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.BodySmall.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.LabelLarge.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.LabelMedium.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.LabelSmall.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Emphasized variants continue the numbering at 16 in the same order as the plain
            // styles, so DisplayLargeEmphasized is 16 and LabelSmallEmphasized is 30.
            iArr[TypographyKeyTokens.DisplayLargeEmphasized.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.DisplayMediumEmphasized.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.DisplaySmallEmphasized.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.HeadlineLargeEmphasized.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.HeadlineMediumEmphasized.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.HeadlineSmallEmphasized.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.TitleLargeEmphasized.ordinal()] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.TitleMediumEmphasized.ordinal()] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.TitleSmallEmphasized.ordinal()] = 24;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.BodyLargeEmphasized.ordinal()] = 25;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.BodyMediumEmphasized.ordinal()] = 26;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.BodySmallEmphasized.ordinal()] = 27;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.LabelLargeEmphasized.ordinal()] = 28;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.LabelMediumEmphasized.ordinal()] = 29;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypographyKeyTokens.LabelSmallEmphasized.ordinal()] = 30;
        } catch (NoSuchFieldError e) {
        }
        // Published only after every entry is attempted; the array is public and mutable, so
        // writing into it would change how every switch using it dispatches.
        $SwitchMap$unnamed$TypeStyle = iArr;
    }
}
