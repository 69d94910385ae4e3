/*
 * Immutable holder that carries one ViewModelBinding, set once at construction.
 */
package unnamed;

public final class ConfigHolder3 {
   public final ViewModelBinding config;

   public ConfigHolder3(ViewModelBinding config) {
      this.config = config;
   }
}
