package unnamed;

/**
 * Lookup tables from stroke enum ordinals to switch case indices.
 */
public abstract class PaintSwitchMaps {
    /**
     * A slot that stays 0 means the constant has no case index. Mapped indices start at 1.
     */
    public static final int[] LINE_JOIN_ORDINALS = new int[StrokeStyle.LineJoin.values().length];
    public static final int[] LINE_CAP_ORDINALS;

    static {
        // Each lookup is guarded on its own. A constant missing at run time leaves its slot 0
        // instead of failing class initialisation.
        try {
            LINE_JOIN_ORDINALS[StrokeStyle.LineJoin.BEVEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LINE_JOIN_ORDINALS[StrokeStyle.LineJoin.MITER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LINE_JOIN_ORDINALS[StrokeStyle.LineJoin.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        LINE_CAP_ORDINALS = new int[StrokeStyle.LineCap.values().length];
        try {
            LINE_CAP_ORDINALS[StrokeStyle.LineCap.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LINE_CAP_ORDINALS[StrokeStyle.LineCap.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LINE_CAP_ORDINALS[StrokeStyle.LineCap.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }

}
