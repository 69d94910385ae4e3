/*
 * Stateless NoOpHolder singleton; the private constructor keeps INSTANCE the only instance.
 */
package unnamed;

public final class NoOpDefault implements NoOpHolder {
   public static final NoOpDefault INSTANCE = new NoOpDefault();

   private NoOpDefault() {
   }
}
