/*
 * Singleton flag supplier whose get reads FlagsFactory.flags and returns the value as a new
 * Boolean.
 */
package unnamed;

public final class BooleanFlagProvider implements FlagSupplier {
   public static final BooleanFlagProvider INSTANCE;

   @Override
   public final Object get() {
      ((FlagsFactory) FlagsHolder.flagsInstance.source.flagsBacking).getClass();
      // Unboxing throws NullPointerException if the flag value is null.
      boolean enabled = (Boolean) FlagsFactory.flags.get();
      return new Boolean(enabled);
   }

   private BooleanFlagProvider() {
   }

   static {
      BooleanFlagProvider instance = new BooleanFlagProvider();
      INSTANCE = instance;
   }
}
