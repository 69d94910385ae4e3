/*
 * A singleton protobuf EnumVerifier that accepts exactly the numbers 0 to 4; every other value,
 * negatives included, is out of range.
 */
package unnamed;

public final class RangeValidator implements com.google.protobuf.Internal.EnumVerifier {

    public static final RangeValidator INSTANCE = new RangeValidator();

    private RangeValidator() {}

    @Override
    public final boolean isInRange(final int number) {
        return  number == 0
            ||  number == 1
            ||  number == 2
            ||  number == 3
            ||  number == 4;
    }
 }
