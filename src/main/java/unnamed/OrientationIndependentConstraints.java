/*
 * Value wrapper over packed layout constraints, plus static helpers that reorder min and max width
 * and height by orientation. This lets row and column layouts treat the main axis the same way.
 * Equality and hashing follow the packed long value.
 */
package unnamed;

public final class OrientationIndependentConstraints {

    public final long value;


    /**
     * Horizontal passes (minWidth, maxWidth, minHeight, maxHeight); vertical passes height first.
     * For example, constraints 0..100 wide and 0..50 tall give a first pair of 0..50 and a second
     * pair of 0..100 when vertical.
     */
    public static final long swapForOrientation(long $this$swapForOrientation, Orientation orientation) {
        if (orientation == Orientation.Horizontal) {
            return ConstraintsFactory.create(ConstraintsHolder.minWidth($this$swapForOrientation), ConstraintsHolder.maxWidth($this$swapForOrientation), ConstraintsHolder.minHeight($this$swapForOrientation), ConstraintsHolder.maxHeight($this$swapForOrientation));
        }
        return ConstraintsFactory.create(ConstraintsHolder.minHeight($this$swapForOrientation), ConstraintsHolder.maxHeight($this$swapForOrientation), ConstraintsHolder.minWidth($this$swapForOrientation), ConstraintsHolder.maxWidth($this$swapForOrientation));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OrientationIndependentConstraints)) {
            return false;
        }
        if (ConstraintsHolder.areEqual(this.value, ((OrientationIndependentConstraints) other).value)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        ConstraintsHolder.Companion companion = ConstraintsHolder.Companion;
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "OrientationIndependentConstraints(value=" + ConstraintsHolder.toDebugString(this.value) + ")";
    }

    private OrientationIndependentConstraints(long value2) {
        this.value = value2;
    }


    /**
     * Same reordering as swapForOrientation, chosen per argument: the main-axis min and max go
     * first and the cross-axis pair second.
     */
    public static final long mainAxisConstraints(long $this$mainAxisConstraints, Orientation orientation) {
        return ConstraintsFactory.create(orientation == Orientation.Horizontal ? ConstraintsHolder.minWidth($this$mainAxisConstraints) : ConstraintsHolder.minHeight($this$mainAxisConstraints), orientation == Orientation.Horizontal ? ConstraintsHolder.maxWidth($this$mainAxisConstraints) : ConstraintsHolder.maxHeight($this$mainAxisConstraints), orientation == Orientation.Horizontal ? ConstraintsHolder.minHeight($this$mainAxisConstraints) : ConstraintsHolder.minWidth($this$mainAxisConstraints), orientation == Orientation.Horizontal ? ConstraintsHolder.maxHeight($this$mainAxisConstraints) : ConstraintsHolder.maxWidth($this$mainAxisConstraints));
    }

    /**
     * Sets the min width to 0 and keeps the max width and max height. The min height is kept only
     * when bit 4 of flags is set, otherwise it becomes 0. For example, flags 4 with minHeight 20
     * keeps 20, and flags 0 gives 0.
     */
    public static final long fixedConstraints(int flags, long $this$mainAxisConstraints) {
        return ConstraintsFactory.create(0, ConstraintsHolder.maxWidth($this$mainAxisConstraints), (flags & 4) == 0 ? 0 : ConstraintsHolder.minHeight($this$mainAxisConstraints), ConstraintsHolder.maxHeight($this$mainAxisConstraints));
    }
}
