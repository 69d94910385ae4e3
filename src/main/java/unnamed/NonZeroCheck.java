/*
 * Function0 that reports, as a Boolean, whether a TimeSource's masked value differs from one fixed
 * constant. Both values of switchingField run the same test.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NonZeroCheck implements Function0 {
    public final int switchingField;
    public final TimeSource state;

    public NonZeroCheck(TimeSource longState, int switchingField2) {
        this.switchingField = switchingField2;
        state = longState;
    }

    // true unless the packed value equals the unspecified sentinel
    @Override
    public final Object invoke() {
        int switchingField2 = switchingField;
        TimeSource longState = state;
        switch (switchingField2) {
            case 0:
                // The mask clears bits 63 and 31, so values that differ only in those bits give
                // the same answer.
                long readValue = longState.readValue() & 0x7FFFFFFF7FFFFFFFL;
                return Boolean.valueOf(readValue != 9205357640488583168L);
            default:
                long l = (longState.readValue()) & 0x7FFFFFFF7FFFFFFFL;
                return Boolean.valueOf(l != 9205357640488583168L);
        }
    }
}
