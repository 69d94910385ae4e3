/*
 * Fixed window insets in pixels that ignore density and layout direction. Equality, hashing and
 * toString cover all four sides, so two Insets with the same values are interchangeable as map
 * keys.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class Insets implements WindowInsets {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final int getTop(Density $this$getTop) {
        return this.top;
    }

    /**
     * Left and right are returned as stored; in a right-to-left layout they are not swapped, so
     * the caller must pass values already matching the direction.
     */
    @Override
    public final int getRight(Density $this$getRight, LayoutDirection layoutDirection2) {
        return this.right;
    }

    @Override
    public final int getBottom(Density $this$getBottom) {
        return this.bottom;
    }

    @Override
    public final int getLeft(Density $this$getLeft, LayoutDirection layoutDirection2) {
        return this.left;
    }

    /**
     * Only another Insets can be equal; a different WindowInsets with the same numbers is not,
     * because the instanceof check comes first.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Insets)) {
            return false;
        }
        if(this.left != ((Insets)other).left) {
            return false;
        }
        if(this.top != ((Insets)other).top) {
            return false;
        }
        if(this.right != ((Insets)other).right) {
            return false;
        }
        return this.bottom == ((Insets)other).bottom;
    }

    @Override
    public final int hashCode() {
        // Folds the sides with multiplier 31 in the same order as equals. For left=1, top=2,
        // right=3 and bottom=4 this gives ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.left * 0x1F + this.top) * 0x1F + this.right) * 0x1F + this.bottom;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Insets(left=");
        builder.append(this.left);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", right=");
        builder.append(this.right);
        builder.append(", bottom=");
        return builder.append(this.bottom).append(')').toString();
    }
}
