/*
 * Stateless singleton event; every OnBackClick equals every other and all share one fixed hash
 * code, so equals and hashCode stay consistent.
 */
package unnamed;

public final class OnBackClick implements FeatureItemClick {
   public static final OnBackClick INSTANCE = new OnBackClick();

   private OnBackClick() {}

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof OnBackClick;
   }

   @Override
   public final int hashCode() {
      return 1022137100;
   }

   @Override
   public final String toString() {
      return "OnBackClick";
   }
}
