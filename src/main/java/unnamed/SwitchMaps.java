/*
 * Holds three lookup tables mapping the ordinals of the line-join, line-cap and alignment enums to
 * case numbers starting at 1, so a switch can dispatch on an int. The static initializer fills
 * each slot on its own. Each assignment catches NoSuchFieldError, so a constant missing at run
 * time leaves its slot at 0 and class initialization still succeeds. Ordinals not listed also stay
 * at 0.
 */
package unnamed;

/**
 * Ordinal lookup tables for switches over {@link SvgModel.Style.LineJoin},
 * {@link SvgModel.Style.LineCap} and {@link AspectRatio.Alignment}.
 */
public abstract class SwitchMaps {
    /**
     * Sized by values().length, so every ordinal has a slot, and slots left at 0 match no numbered
     * case.
     */
    public static final int[] $SwitchMap$unnamed$SvgModel$Style$LineJoin = new int[SvgModel.Style.LineJoin.values().length];
    public static final int[] $SwitchMap$unnamed$SvgModel$Style$LineCap;
    public static final int[] $SwitchMap$unnamed$AspectRatio$Alignment;

    static {
        try {
            $SwitchMap$unnamed$SvgModel$Style$LineJoin[SvgModel.Style.LineJoin.Miter.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgModel$Style$LineJoin[SvgModel.Style.LineJoin.Round.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgModel$Style$LineJoin[SvgModel.Style.LineJoin.Bevel.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Allocated here in the initializer, after the line-join entries.
        $SwitchMap$unnamed$SvgModel$Style$LineCap = new int[SvgModel.Style.LineCap.values().length];
        try {
            $SwitchMap$unnamed$SvgModel$Style$LineCap[SvgModel.Style.LineCap.Butt.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgModel$Style$LineCap[SvgModel.Style.LineCap.Round.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgModel$Style$LineCap[SvgModel.Style.LineCap.Square.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AspectRatio$Alignment = new int[AspectRatio.Alignment.values().length];
        try {
            // Case numbers follow the order listed here, not the enum's declaration order:
            // xMidYMin gets 1 whatever its ordinal.
            $SwitchMap$unnamed$AspectRatio$Alignment[AspectRatio.Alignment.xMidYMin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AspectRatio$Alignment[AspectRatio.Alignment.xMidYMid.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AspectRatio$Alignment[AspectRatio.Alignment.xMidYMax.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AspectRatio$Alignment[AspectRatio.Alignment.xMaxYMin.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AspectRatio$Alignment[AspectRatio.Alignment.xMaxYMid.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AspectRatio$Alignment[AspectRatio.Alignment.xMaxYMax.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AspectRatio$Alignment[AspectRatio.Alignment.xMinYMid.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AspectRatio$Alignment[AspectRatio.Alignment.xMinYMax.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
