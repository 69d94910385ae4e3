package unnamed;

public abstract class TypeStyleSwitchMap {
    public static final int[] $SwitchMap$unnamed$TypeStyle;

    static {
        int[] iArr = new int[TypeStyle.values().length];
        try {
            iArr[TypeStyle.DisplayLarge.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.DisplayMedium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.DisplaySmall.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.HeadlineLarge.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.HeadlineMedium.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.HeadlineSmall.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.TitleLarge.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.TitleMedium.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.TitleSmall.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.BodyLarge.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.BodyMedium.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.BodySmall.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.LabelLarge.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.LabelMedium.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.LabelSmall.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.DisplayLargeEmphasized.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.DisplayMediumEmphasized.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.DisplaySmallEmphasized.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.HeadlineLargeEmphasized.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.HeadlineMediumEmphasized.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.HeadlineSmallEmphasized.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.TitleLargeEmphasized.ordinal()] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.TitleMediumEmphasized.ordinal()] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.TitleSmallEmphasized.ordinal()] = 24;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.BodyLargeEmphasized.ordinal()] = 25;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.BodyMediumEmphasized.ordinal()] = 26;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.BodySmallEmphasized.ordinal()] = 27;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.LabelLargeEmphasized.ordinal()] = 28;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.LabelMediumEmphasized.ordinal()] = 29;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TypeStyle.LabelSmallEmphasized.ordinal()] = 30;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$TypeStyle = iArr;
    }
}
