package unnamed;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class PaddedDigitsFormatter implements ValueFormatter {
   public final Function1 converter;

   /**
    * minDigits must lie in 0..9; anything outside fails construction. The value itself is not
    * stored.
    */
   public PaddedDigitsFormatter(@NotNull Function1<Object, Integer> converter, int minDigits) {
      converter.getClass();
      this.converter = converter;
      if (minDigits < 0) {
         Checks.fail(StringConcat.join(minDigits, "The minimum number of digits (", ") is negative"));
         throw null;
      }
      if (minDigits > 9) {
         Checks.fail(StringConcat.join(minDigits, "The minimum number of digits (", ") exceeds the length of an Int"));
         throw null;
      }
   }
}
