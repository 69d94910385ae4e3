/*
 * Accepts enum numbers 0 through 6 inclusive; negatives and anything above 6 fail.
 */
package unnamed;

public final class StatusValueVerifier implements com.google.protobuf.Internal.EnumVerifier {
    public static final StatusValueVerifier INSTANCE = new StatusValueVerifier();

    @Override
    public boolean isInRange(int number) {
        return number >= 0 && number <= 6;
    }
}
