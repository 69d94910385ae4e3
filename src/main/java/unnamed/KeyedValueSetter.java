/*
 * Binds one fixed key to a given value in a fresh scope.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class KeyedValueSetter implements ValueBinder {
   @NotNull
   public final ScopeEnvironment factory;
   @NotNull
   public final String key;

   public KeyedValueSetter(@NotNull ScopeEnvironment factory, @NotNull String key) {
      super();
      this.factory = factory;
      this.key = key;
   }

   @NotNull
   @Override
   public final ScopeEnvironment bind(@NotNull Term value) {
      ScopeEnvironment child = this.factory.createChild();
      child.declare(this.key, value);
      return child;
   }
}
