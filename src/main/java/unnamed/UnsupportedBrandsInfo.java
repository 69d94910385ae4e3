/*
 * BrandInfo value holding a major version and an immutable list of compatible versions. toString
 * prints each number after passing it through BinarySearchUtil.toUnsigned.
 */
package unnamed;

import com.google.common.primitives.ImmutableIntArray;

import java.util.ArrayList;

public final class UnsupportedBrandsInfo implements BrandInfo {
    public final int majorVersion;
    public final ImmutableIntArray compatibleVersions;

    @Override
    public final String toString() {
        ImmutableIntArray versions = compatibleVersions;
        ArrayList arrayList = new ArrayList(versions.length());
        for (int i = 0; i < versions.length(); i++) {
            // Each index is checked against the length before the backing array is read at start
            // plus i.
            IndexChecks.checkElementIndex(i, versions.length());
            arrayList.add(BinarySearchUtil.toUnsigned(versions.array[versions.start + i]));
        }
        return "UnsupportedBrands{major=" + BinarySearchUtil.toUnsigned(majorVersion) + ", compatible=" + arrayList + "}";
    }

    public UnsupportedBrandsInfo(int major, int[] compatibleVersions2) {
        majorVersion = major;
        // A null array becomes the empty list, and a given array is copied, so later changes to
        // the caller's array are not seen.
        compatibleVersions = compatibleVersions2 != null ? ImmutableIntArray.copyOf(compatibleVersions2) : ImmutableIntArray.EMPTY;
    }
}
