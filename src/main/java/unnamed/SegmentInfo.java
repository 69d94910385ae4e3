/*
 * Immutable value of two strings and two ints, with equality and hashing over all four fields.
 */
package unnamed;

import java.util.Objects;

public final class SegmentInfo {
    public final String name;
    public final String alias;
    public final int major;
    public final int minor;

    public SegmentInfo(final String s) {
        // Uses s as both name and alias with major Integer.MIN_VALUE and minor 1, so new
        // SegmentInfo("x") equals new SegmentInfo("x", "x", Integer.MIN_VALUE, 1).
        this(s, s, Integer.MIN_VALUE, 1);
    }

    public SegmentInfo(final String name, final String alias, final int major, final int minor) {
        this.name = name;
        this.alias = alias;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final boolean equals(final Object o) {
        // Objects.equals lets a null name or alias match null.
        return o == this || (o instanceof SegmentInfo && this.major == ((SegmentInfo)o).major && this.minor == ((SegmentInfo)o).minor && Objects.equals(this.name, ((SegmentInfo)o).name) && Objects.equals(this.alias, ((SegmentInfo)o).alias));
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal instances always hash alike.
        return Objects.hash(this.name, this.alias, this.major, this.minor);
    }
}
