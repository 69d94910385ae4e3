/*
 * Enum with one real constant, NULL_VALUE numbered 0, plus UNRECOGNIZED for numbers it does not
 * know.
 */
package unnamed;

public enum NullValue implements NumberedEnum {
    NULL_VALUE(0),
    UNRECOGNIZED(-1);

    public final int value;

    static {
        new NumberedEnumMap() {
            @Override
            public final NumberedEnum findValueByNumber(int n) {
                // Any number other than 0 maps to null.
                if (n != 0) {
                    NullValue nullValue = NullValue.NULL_VALUE;
                    return null;
                }
                return NullValue.NULL_VALUE;
            }
        };
    }

    NullValue(int i2) {
        this.value = i2;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no usable number: instead of returning its -1, it calls
        // Checks.illegalArgument.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        Checks.illegalArgument("Can't get the number of an unknown enum value.");
        return 0;
    }
}
