/*
 * Value wrapper around one packed int, created only through of. Equality and hashing use just that
 * int, so two wrappers of the same value are interchangeable.
 */
package unnamed;

public final class PointerModifierSet {
   public final int packedValue;

   private PointerModifierSet(int packedValue) {
      this.packedValue = packedValue;
   }

   public static final PointerModifierSet of(int packedValue) {
      return new PointerModifierSet(packedValue);
   }

   @Override
   public String toString() {
      // The label printed here is PointerKeyboardModifiers, not the class name, so code that reads
      // toString output must expect that label.
      return "PointerKeyboardModifiers(packedValue=" + this.packedValue + ')';
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.packedValue);
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof PointerModifierSet)) {
         return false;
      } else {
         int otherValue = ((PointerModifierSet)other).packedValue;
         return this.packedValue == otherValue;
      }
   }
}
