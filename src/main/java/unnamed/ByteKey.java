/*
 * Bundles a type code, a byte array, an offset and a length into one key whose equality and hash
 * depend on all four values.
 */
package unnamed;

import java.util.Arrays;

public final class ByteKey {
   public final byte[] data;
   public final int length;
   public final int offset;
   public final int type;

   public ByteKey(int type, byte[] data, int offset, int length) {
      this.type = type;
      this.data = data;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
         Class otherClass = other.getClass();
         if (ByteKey.class == otherClass) {
            ByteKey key = (ByteKey)other;
            // Compares the whole array contents rather than only the offset..length slice, so keys
            // with equal slices but different surrounding bytes are unequal.
            if (this.type == key.type && this.offset == key.offset && this.length == key.length && Arrays.equals(this.data, key.data)) {
               return true;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields with multiplier 31; for data hash h, type 2, offset 0 and length 4 this
      // gives ((h + 62) * 31 + 0) * 31 + 4.
      return ((Arrays.hashCode(this.data) + this.type * 31) * 31 + this.offset) * 31 + this.length;
   }
}
