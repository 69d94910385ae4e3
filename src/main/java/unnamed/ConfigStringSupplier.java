/*
 * Singleton supplier whose get casts ConfigHolder.value's current content to String, throwing
 * ClassCastException if it holds anything else.
 */
package unnamed;

import java.util.List;

public final class ConfigStringSupplier implements Supplier2 {
   
   public static final ConfigStringSupplier INSTANCE = new ConfigStringSupplier();

   private ConfigStringSupplier() {}

   @Override
   public final Object get() {
      List flags = Flags.VALUES;
      ((ConfigHolder) ConfigHolderSource.INSTANCE.provider.holder).getClass();
      return (String) ConfigHolder.value.get();
   }
}
