/*
 * SniffFailure value holding a major version and an immutable list of compatible versions. toString
 * prints each number after passing it through Util.toUnsignedLong.
 */
package unnamed;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.SniffFailure;
import com.google.common.base.Preconditions;

import com.google.common.primitives.ImmutableIntArray;

import java.util.ArrayList;

public final class UnsupportedBrandsInfo implements SniffFailure {
    public final int majorVersion;
    public final ImmutableIntArray compatibleVersions;

    @Override
    public final String toString() {
        ImmutableIntArray versions = compatibleVersions;
        ArrayList arrayList = new ArrayList(versions.length());
        for (int i = 0; i < versions.length(); i++) {
            // Each index is checked against the length before the backing array is read at start
            // plus i.
            Preconditions.checkElementIndex(i, versions.length());
            arrayList.add(Util.toUnsignedLong(versions.get(i)));
        }
        return "UnsupportedBrands{major=" + Util.toUnsignedLong(majorVersion) + ", compatible=" + arrayList + "}";
    }

    public UnsupportedBrandsInfo(int major, int[] compatibleVersions2) {
        majorVersion = major;
        // A null array becomes the empty list, and a given array is copied, so later changes to
        // the caller's array are not seen.
        compatibleVersions = compatibleVersions2 != null ? ImmutableIntArray.copyOf(compatibleVersions2) : ImmutableIntArray.of();
    }
}
