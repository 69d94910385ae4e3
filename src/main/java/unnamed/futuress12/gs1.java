// R8 outline as unnamed/ImmutableSet2 calls it: gs1.e = throw NullPointerException(message)
// (gs1.e). Only the ImmutableSet copy imports it; package unnamed's own gs1 objects stay as they are.
package unnamed.futuress12;

public final class gs1 {
    private gs1() {
    }

    public static void e(String message) {
        throw new NullPointerException(message);
    }
}
