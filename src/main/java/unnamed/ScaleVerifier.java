/*
 * Protobuf enum verifier that accepts only the numbers 0, 1 and 2; INSTANCE is shared.
 */
package unnamed;

public final class ScaleVerifier implements com.google.protobuf.Internal.EnumVerifier {
    public static final ScaleVerifier INSTANCE = new ScaleVerifier();

    @Override
    public boolean isInRange(int number) {
        return number >= 0 && number <= 2;
    }
}
