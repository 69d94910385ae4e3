/*
 * Static tables that turn a stroke line join or cap constant into a small case number by indexing
 * with its ordinal. Join BEVEL, MITER and ROUND give 1, 2 and 3, cap BUTT, ROUND and UNKNOWN give
 * 1, 2 and 3, and any other constant reads 0. Each assignment sits in its own try, so a constant
 * missing at run time (NoSuchFieldError) leaves only its own slot at 0.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeStroke;

/**
 * Lookup tables from stroke enum ordinals to switch case indices.
 */
public abstract class PaintSwitchMaps {
    public static final int[] LINE_JOIN_ORDINALS = new int[ShapeStroke.LineJoinType.values().length];
    public static final int[] LINE_CAP_ORDINALS;

    static {
        try {
            LINE_JOIN_ORDINALS[ShapeStroke.LineJoinType.BEVEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LINE_JOIN_ORDINALS[ShapeStroke.LineJoinType.MITER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LINE_JOIN_ORDINALS[ShapeStroke.LineJoinType.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        LINE_CAP_ORDINALS = new int[ShapeStroke.LineCapType.values().length];
        try {
            LINE_CAP_ORDINALS[ShapeStroke.LineCapType.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LINE_CAP_ORDINALS[ShapeStroke.LineCapType.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LINE_CAP_ORDINALS[ShapeStroke.LineCapType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }

}
