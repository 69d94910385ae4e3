/*
 * Supports intrinsic measurement in a layout. ConstrainedMeasurable wraps an IntMapper, forwards
 * each intrinsic query to it, and in measure picks min or max by mode and width or height by
 * dimension. FixedSizeConstraints then carries that intrinsic as its measured size along one axis
 * and the constraint maximum along the other. Placement does nothing, so these nodes only report
 * sizes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import unnamed.uis11.IntMapper;
import unnamed.uis11.LayoutMeasurer;
import unnamed.uis11.LayoutNode;

public final class IntrinsicSizing {

    public static final IntrinsicSizing INSTANCE;

    public enum IntrinsicDimension {
        Width,
        Height;

        static {
            int i = 7 >> 1;
        }
    }

    public enum IntrinsicMinMax {
        Min,
        Max

    }

    public static final class ConstrainedMeasurable implements LayoutMeasurer {
        public final IntMapper measurable;
        public final IntrinsicMinMax mode;
        public final IntrinsicDimension dimension;

        public ConstrainedMeasurable(IntMapper intMapper, IntrinsicMinMax intrinsicMinMax, IntrinsicDimension intrinsicDimension) {
            this.measurable = intMapper;
            this.mode = intrinsicMinMax;
            this.dimension = intrinsicDimension;
        }

        /**
         * Each intrinsic query maps to one IntMapper method, and measure uses the same pairing:
         * min height to toVariantIndex, min width to offsetOf, max width to valueAt, max height to
         * lowerBound.
         */
        @Override
        public final int minIntrinsicHeight(int w) {
            return measurable.toVariantIndex(w);
        }

        @Override
        public final int minIntrinsicWidth(int h) {
            return measurable.offsetOf(h);
        }

        @Override
        public final int maxIntrinsicWidth(int h) {
            return measurable.valueAt(h);
        }

        @Override
        public final int maxIntrinsicHeight(int w) {
            return measurable.lowerBound(w);
        }

        @Override
        public final LayoutNode measure(long j) {
            FixedSizeConstraints fixedSizeConstraints;
            // Default for the second size unless the other axis is bounded; then that axis's max
            // constraint replaces it.
            int intValue = 32767;
            int n;
            // Width case: the intrinsic width at the max height becomes the width. For example,
            // with Max mode and a max height of 200, the width is valueAt(200) and the height is
            // 200; with an infinite max height, the height stays 32767.
            if (this.dimension == IntrinsicDimension.Width) {
                if (mode == IntrinsicMinMax.Max) {
                    n = measurable.valueAt(ConstraintsHolder.maxHeight(j));
                } else {
                    n = measurable.offsetOf(ConstraintsHolder.maxHeight(j));
                }

                if (ConstraintsHolder.maxHeight(j) != androidx.compose.ui.unit.Constraints.Infinity) {
                    intValue = ConstraintsHolder.maxHeight(j);
                }
                fixedSizeConstraints = new FixedSizeConstraints(n, intValue);

            } else {
                // Height case mirrors the width case: the intrinsic height at the max width
                // becomes the height, and a bounded max width replaces 32767 as the width.
                if (mode == IntrinsicMinMax.Max) {
                    n = measurable.lowerBound(ConstraintsHolder.maxWidth(j));
                } else {
                    n = measurable.toVariantIndex(ConstraintsHolder.maxWidth(j));
                }

                if (ConstraintsHolder.hasBoundedWidth(j)) {
                    intValue = ConstraintsHolder.maxWidth(j);
                }

                // The width goes first and the height second, matching the constructor's packing
                // order.
                fixedSizeConstraints = new FixedSizeConstraints(intValue, n);
            }
            return fixedSizeConstraints;
        }

        @Override
        public final Object getData() {
            return measurable.getValue();
        }
    }

    /**
     * Result of measure whose only content is the packed size set in its constructor.
     */
    public static final class FixedSizeConstraints extends LayoutNode {
        @Override
        public final void placeAt(long j, float f, Function1 layerBlock) {
        }

        public FixedSizeConstraints(int n, int n2) {
            androidx.compose.ui.unit.IntSize.Companion companion = androidx.compose.ui.unit.IntSize.Companion;
            // Packs the width into the high 32 bits and the height into the low 32 bits.
            setMeasuredSize((long) n2 & 4294967295L | ((long) n) << 32);
        }

        @Override
        public final int minIntrinsicHeight(androidx.compose.ui.layout.AlignmentLine aVar) {
            return Integer.MIN_VALUE;
        }
    }

    private IntrinsicSizing() {
    }

    static {
        // Single shared instance, created when the class initializes.
        INSTANCE = new IntrinsicSizing();
    }
}
