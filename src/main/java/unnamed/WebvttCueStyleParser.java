/*
 * Parses a cue style value made of keywords into three integer codes: mark, fill and position.
 * parse lower-cases the value, splits it on whitespace and matches the words against fixed keyword
 * sets, ignoring unknown words and word order. Null or blank input gives null instead of a parser
 * object.
 */
package unnamed;
import com.google.common.base.Ascii;
import com.google.common.collect.Sets;
import com.google.common.collect.UnmodifiableIterator;

import android.text.TextUtils;

import com.google.common.collect.ImmutableSet;

import java.util.regex.Pattern;

public final class WebvttCueStyleParser {
    public static final Pattern WHITESPACE = Pattern.compile("\\s+");
    public static final ImmutableSet AUTO_NONE_VALUES = ImmutableSet.of("auto", "none");
    public static final ImmutableSet MARK_SHAPE_VALUES = ImmutableSet.of("dot", "sesame", "circle");
    public static final ImmutableSet FILL_VALUES = ImmutableSet.of("filled", "open");
    public static final ImmutableSet POSITION_VALUES = ImmutableSet.of("after", "before", "outside");
    /**
     * -1 for auto or when no mark keywords are given, 0 for none, 1 for circle, 2 for dot, 3 for
     * sesame.
     */
    public final int markStyle;
    /**
     * 0 when no fill applies, 1 for filled, 2 for open.
     */
    public final int fillStyle;
    /**
     * -2 for outside (the default), 1 for before, 2 for after.
     */
    public final int positionStyle;

    private WebvttCueStyleParser(int markStyle, int fillStyle, int positionStyle) {
        this.markStyle = markStyle;
        this.fillStyle = fillStyle;
        this.positionStyle = positionStyle;
    }

    public static WebvttCueStyleParser parse(String str) {
        if (str != null) {
            // Trimming and lower-casing first make matching case-insensitive, so " Open Dot "
            // becomes "open dot".
            String normalized = Ascii.toLowerCase(str.trim());
            if (!normalized.isEmpty()) {
                String[] parts = TextUtils.split(normalized, WHITESPACE);
                int length = parts.length;
                int markShape = 1;
                ImmutableSet values;
                // Duplicate words collapse in the set, so "dot dot" counts once.
                if (length != 0) {
                    if (length != 1) {
                        values = ImmutableSet.copyOf(parts);
                    } else {
                        String single = parts[0];
                        values = ImmutableSet.of(single);
                    }
                } else {
                    values = ImmutableSet.of();
                }
                // Position keyword, "outside" when none is given.
                Sets.SetView positions = Sets.intersection(POSITION_VALUES, values);
                // The intersection iterates in the keyword set's order, so when both after and
                // before are present, after wins.
                UnmodifiableIterator positionIterator = positions.iterator();
                String position = (String) (positionIterator.hasNext() ? positionIterator.next() : "outside");
                int positionHash = position.hashCode();
                int positionStyle;
                // Each branch checks the string hash, then confirms with equals; before and any
                // mismatch map to 1.
                if (positionHash != -1392885889) {
                    if (positionHash != -1106037339) {
                        if (positionHash == 92734940 && position.equals("after")) {
                            positionStyle = 2;
                        } else {
                            positionStyle = 1;
                        }
                    } else if (position.equals("outside")) {
                        positionStyle = -2;
                    } else {
                        positionStyle = 1;
                    }
                } else {
                    position.equals("before");
                    positionStyle = 1;
                }
                // "auto" or "none" decide the mark on their own.
                Sets.SetView autoNone = Sets.intersection(AUTO_NONE_VALUES, values);
                boolean empty = autoNone.isEmpty();
                int markStyle = -1;
                // If both auto and none appear, auto comes first in set order and yields -1. On
                // this path fill is 0 whatever else is given.
                if (!empty) {
                    String mark = (String) autoNone.iterator().next();
                    int markHash = mark.hashCode();
                    if (markHash != 3005871) {
                        if (markHash == 3387192 && mark.equals("none")) {
                            markStyle = 0;
                        }
                    } else {
                        mark.equals("auto");
                    }
                    return new WebvttCueStyleParser(markStyle, 0, positionStyle);
                }
                Sets.SetView fills = Sets.intersection(FILL_VALUES, values);
                Sets.SetView shapes = Sets.intersection(MARK_SHAPE_VALUES, values);
                // With neither a fill word nor a shape word, as in "after" alone, mark is -1 and
                // fill is 0.
                if (fills.isEmpty() && shapes.isEmpty()) {
                    return new WebvttCueStyleParser(-1, 0, positionStyle);
                }
                UnmodifiableIterator fillIterator = fills.iterator();
                // A shape with no fill word defaults to filled, so "dot" gives fill 1.
                String fill = (String) (fillIterator.hasNext() ? fillIterator.next() : "filled");
                int fillHash = fill.hashCode();
                int fillStyle;
                if (fillHash != -1274499742) {
                    if (fillHash == 3417674 && fill.equals("open")) {
                        fillStyle = 2;
                    } else {
                        fillStyle = 1;
                    }
                } else {
                    fill.equals("filled");
                    fillStyle = 1;
                }
                UnmodifiableIterator shapeIterator = shapes.iterator();
                // A fill with no shape word defaults to circle (mark 1), so "open" alone gives
                // mark 1, fill 2, position -2.
                String shape = (String) (shapeIterator.hasNext() ? shapeIterator.next() : "circle");
                int shapeHash = shape.hashCode();
                if (shapeHash != -1360216880) {
                    if (shapeHash != -905816648) {
                        if (shapeHash == 99657 && shape.equals("dot")) {
                            markShape = 2;
                        }
                    } else if (shape.equals("sesame")) {
                        markShape = 3;
                    }
                } else {
                    shape.equals("circle");
                }
                // Worked case: "filled sesame before" gives mark 3, fill 1, position 1.
                return new WebvttCueStyleParser(markShape, fillStyle, positionStyle);
            }
        }
        // Reached only for null input or input that is blank after trimming.
        return null;
    }
}
