// R8 outline as unnamed/ImmutableSet2 calls it: i9b.o = guava checkArgument(false, message),
// that is throw IllegalArgumentException(message).
package unnamed.futuress12;

public final class i9b {
    private i9b() {
    }

    public static void o(String message) {
        throw new IllegalArgumentException(message);
    }
}
