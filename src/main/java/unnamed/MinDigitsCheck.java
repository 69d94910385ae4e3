/*
 * Format expectation whose description names a minimum digit count; with digitCount 3, describe()
 * returns "expected at least 3 digits".
 */
package unnamed;

public final class MinDigitsCheck implements FormatExpectation {
   public final int digitCount;

   public MinDigitsCheck(int digitCount) {
      this.digitCount = digitCount;
   }

   @Override
   public final String describe() {
      StringBuilder builder = new StringBuilder("expected at least ");
      return builder.append(this.digitCount).append(" digits").toString();
   }
}
