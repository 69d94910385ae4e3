/*
 * Places content of a given size inside a larger space using biases where -1 puts it at the start
 * edge, 0 centres it and 1 puts it at the end edge. The outer class works on both axes, with
 * values packed into a long (width or x in the upper 32 bits, height or y in the lower 32). The
 * nested Horizontal does the same on one axis. Neither reads the layout direction, so the
 * horizontal result is the same in left-to-right and right-to-left layouts.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAbsoluteAlignment extends PackedAlignment {
   public final float horizontalBias;
   public final float verticalBias;

   public BiasAbsoluteAlignment(float horizontalBias, float verticalBias) {
      this.horizontalBias = horizontalBias;
      this.verticalBias = verticalBias;
   }

   @Override
   public final long align(long size, long space, LayoutDirection layoutDirection) {
      // Remaining space on both axes, packed like an IntSize
      long remaining = (long) ((int) (space >> 32) - (int) (size >> 32)) << 32
            | (int) (space & 0xffffffffL) - (int) (size & 0xffffffffL) & 0xffffffffL;
      IntSize.Companion sizeCompanion = IntSize.Companion;
      // Each offset is (bias + 1) times half the free space: with 100 free pixels and bias 0.5
      // that is 1.5 * 50 = 75. A negative free space gives a negative offset.
      float x = (this.horizontalBias + 1.0F) * ((int) (remaining >> 32) / 2.0F);
      float y = (1.0F + this.verticalBias) * ((int) (remaining & 0xffffffffL) / 2.0F);
      int roundedX = Math.round(x);
      // Each axis is rounded separately and x is packed above y; the low half is masked so a
      // negative y cannot sign-extend into x.
      long offset = Math.round(y) & 0xffffffffL | (long) roundedX << 32;
      IntOffset.Companion offsetCompanion = IntOffset.Companion;
      return offset;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BiasAbsoluteAlignment)) {
         return false;
      } else {
         BiasAbsoluteAlignment alignment = (BiasAbsoluteAlignment) other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // Float.hashCode below.
         if (Float.compare(this.horizontalBias, alignment.horizontalBias) != 0) {
            return false;
         } else {
            return Float.compare(this.verticalBias, alignment.verticalBias) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Float.hashCode(this.horizontalBias) * 31;
      return Float.hashCode(this.verticalBias) + result;
   }

   @Override
   public final String toString() {
      return MiscUtils.appendFloatAndChar(new StringBuilder("BiasAbsoluteAlignment(horizontalBias=")
            .append(this.horizontalBias).append(", verticalBias="), this.verticalBias, ')');
   }

   public static final class Horizontal implements Alignment.Horizontal {
      public final float bias;

      public Horizontal(float bias) {
         this.bias = bias;
      }

      @Override
      public final int align(int size, int space, LayoutDirection layoutDirection) {
         return Math.round((1.0F + this.bias) * ((space - size) / 2.0F));
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof BiasAbsoluteAlignment.Horizontal)) {
            return false;
         } else {
            BiasAbsoluteAlignment.Horizontal horizontal = (BiasAbsoluteAlignment.Horizontal) other;
            return Float.compare(this.bias, horizontal.bias) == 0;
         }
      }

      @Override
      public final int hashCode() {
         return Float.hashCode(this.bias);
      }

      @Override
      public final String toString() {
         return MiscUtils.appendFloatAndChar(new StringBuilder("Horizontal(bias="), this.bias, ')');
      }
   }
}
