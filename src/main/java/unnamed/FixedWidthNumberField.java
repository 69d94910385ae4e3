/*
 * Parses a fixed number of decimal digits into an int and stores it through a FieldAccessor,
 * widening the short number into the cycle that begins at the earliest allowed value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FixedWidthNumberField extends NumberFormatField {

   public final int length;
   public final FieldAccessor table;
   public final int modulus;
   public final int remainder;
   public final int base;

   public FixedWidthNumberField(int length, @NotNull FieldAccessor table, @NotNull String key, int earliest) {
      super(length, key, null);
      this.length = length;
      this.table = table;
      this.modulus = PowersOfTen.values[length];
      // Example, with a table entry of 100 and earliest 1987: remainder is 87 and base is 1900, so
      // a parsed 95 becomes 1995, while a parsed 12 is below 87 and becomes 1900 + 100 + 12 =
      // 2012.
      this.remainder = earliest % this.modulus;
      this.base = earliest - this.remainder;
      if (1 > length || length >= 10) {
         StringBuilder message = new StringBuilder();
         message.append("Invalid length for field ");
         message.append(super.name);
         message.append(": ");
         message.append(length);
         throw new IllegalArgumentException(message.toString().toString());
      }
   }

   @Override
   public final ParseFailure consume(Object context, int fromIndex, int toIndex, String text) {
      int value = 0;

      for (int index = fromIndex; index < toIndex; ++index) {
         // Characters are not checked as digits; each one minus '0' is appended as a decimal
         // digit.
         value = value * 10 + (text.charAt(index) - 48);
      }

      // Values below the remainder belong to the next cycle after the base.
      Object conflicting = this.table.setIfUnset(context, Integer.valueOf(value < this.remainder ? this.base + this.modulus + value : this.base + value));
      // A null from setIfUnset counts as success; any other value is wrapped as the failure.
      if (conflicting == null) {
         return null;
      }
      return new ConflictingValueFailure(conflicting);
   }

   @Override
   public final Integer fixedLength() {
      return Integer.valueOf(this.length);
   }
}
