// R8 outline as unnamed/ImmutableSet2 calls it: fga.k(i, prefix) = prefix + i
// (guava ObjectArrays.checkElementNotNull's "at index " message).
package unnamed.futuress12;

public final class fga {
    private fga() {
    }

    public static String k(int value, String prefix) {
        return prefix + value;
    }
}
