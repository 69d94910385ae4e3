/*
 * Formatter setup that keeps a value-to-Int converter and rejects a minimum digit count outside
 * 0..9.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class PaddedDigitsFormatter implements ValueFormatter {
   public final Function1 converter;

   public PaddedDigitsFormatter(@NotNull Function1<Object, Integer> converter, int minDigits) {
      // A null converter fails here with NullPointerException before anything is stored.
      converter.getClass();
      this.converter = converter;
      if (minDigits < 0) {
         throw new IllegalArgumentException("The minimum number of digits (" + minDigits + ") is negative");
      }
      // Upper bound example: 9 is accepted and 10 throws.
      if (minDigits > 9) {
         throw new IllegalArgumentException("The minimum number of digits (" + minDigits + ") exceeds the length of an Int");
      }
   }
}
