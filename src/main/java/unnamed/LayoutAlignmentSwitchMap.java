/*
 * Maps each AlignmentLayout.Alignment ordinal to a switch branch number: START 1, END 2, CENTER 3,
 * any other constant 0. Each store catches NoSuchFieldError on its own, so a constant missing at
 * run time leaves its slot 0.
 */
package unnamed;

public abstract class LayoutAlignmentSwitchMap {
    public static final int[] $SwitchMap$unnamed$AlignmentLayout$Alignment = new int[AlignmentLayout.Alignment.values().length];

    static {
        try {
            $SwitchMap$unnamed$AlignmentLayout$Alignment[AlignmentLayout.Alignment.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AlignmentLayout$Alignment[AlignmentLayout.Alignment.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AlignmentLayout$Alignment[AlignmentLayout.Alignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
