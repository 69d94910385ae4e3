/*
 * Immutable settings value holding an enabled flag and a label copied from a builder; DEFAULT is
 * built once from a fresh builder when the class loads.
 */
package unnamed;

import java.util.Arrays;

public final class SettingsValue implements SettingsProvider, SettingsMarker {
   public static final SettingsValue DEFAULT;
   public final boolean enabled;
   public final String label;

   static {
      SettingsValueBuilder builder = new SettingsValueBuilder();
      DEFAULT = new SettingsValue(builder);
   }

   public SettingsValue(SettingsValueBuilder builder) {
      this.enabled = builder.enabled;
      this.label = builder.label;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof SettingsValue)) {
         return false;
      } else {
         SettingsValue value = (SettingsValue) other;
         // Apart from the constant leading term, equality compares enabled and label. hashCode
         // hashes the same two fields plus a constant null entry, so equal values hash alike.
         return ObjectsUtil.equal(null, null) && this.enabled == value.enabled
               && ObjectsUtil.equal(this.label, value.label);
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.enabled), this.label});
   }
}
