/*
 * An immutable pair of ints, each either -1 or non-negative, with value equality, a hash mixing
 * both and "AxB" text; c holds (-1, -1).
 */
package unnamed;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

public final class k1a {
    public static final k1a c = new k1a(-1, -1);
    public final int a;
    public final int b;

    static {
        new k1a(0, 0);
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
    }

    public k1a(int width, int height) {
        // A value below -1, such as -2, fails checkArgument, which throws
        // IllegalArgumentException.
        Assertions.checkArgument((width == -1 || width >= 0) && (height == -1 || height >= 0));
        this.a = width;
        this.b = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof k1a)) {
            return false;
        }
        k1a other = (k1a) obj;
        return this.a == other.a && this.b == other.b;
    }

    @Override
    public final int hashCode() {
        int width = this.a;
        // a is rotated by 16 bits before the XOR with b, so a = 1, b = 0 gives 65536.
        return this.b ^ (width >>> 16 | width << 16);
    }

    @Override
    public final String toString() {
        return this.a + "x" + this.b;
    }
}
