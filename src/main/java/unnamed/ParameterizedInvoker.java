/*
 * A two-argument callback taking a composer and an Integer that, depending on x, renders one of
 * three composables with the stored modifier and y.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import unnamed.lbcres12.LbcreS12Bridge.BoxLayouts;
import unnamed.lbcres12.LbcreS12Bridge.ScreenLayouts;
import unnamed.lbcres12.LbcreS12Bridge.SectionPlaceholders;
import unnamed.lbcres12.LbcreS12Bridge.te4;

public final class ParameterizedInvoker implements Function2
{
    public final int x;
    public final Modifier modifier;
    public final int y;

    public ParameterizedInvoker(final Modifier modifier, final int index, final int y) {
        // This form always sets x to 0, so only the second constructor can select the other two
        // branches.
        this.x = 0;
        this.modifier = modifier;
        this.y = y;
    }

    public ParameterizedInvoker(final Modifier modifier, final int y, final int x, final byte marker) {
        this.x = x;
        this.modifier = modifier;
        this.y = y;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final Integer changed = (Integer)o2;
        switch (this.x) {
            case 0: {
                // Throws NullPointerException if the Integer is null; otherwise its value is not
                // used in this branch.
                changed.getClass();
                SectionPlaceholders.Placeholder(te4.M(1), this.y, composer, this.modifier);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.intValue();
                // Forces the low bit on before te4.M: y of 4 becomes 5, and y of 5 stays 5.
                final int flags = te4.M(this.y | 0x1);
                BoxLayouts.Content(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                changed.getClass();
                final int flags = te4.M(this.y | 0x1);
                ScreenLayouts.Screen(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
