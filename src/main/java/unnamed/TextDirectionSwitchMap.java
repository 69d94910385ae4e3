/*
 * Switch lookup table for LayoutDirection, indexed by ordinal: Ltr maps to 1, Rtl to 2, and any
 * other constant to 0.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class TextDirectionSwitchMap {
   // Maps LayoutDirection ordinals to switch case indices.
   public static final int[] $SwitchMap$unnamed$LayoutDirection;

   static {
      int[] ordinals = new int[LayoutDirection.values().length];
      try {
         // A NoSuchFieldError leaves that slot at 0 instead of failing class initialization.
         ordinals[LayoutDirection.Ltr.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[LayoutDirection.Rtl.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$LayoutDirection = ordinals;
   }
}
