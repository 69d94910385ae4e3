/*
 * Carries an ActivityOptions instance inside a nested subclass, so it can be passed wherever the
 * base holder type is expected.
 */
package unnamed;

import android.app.ActivityOptions;

public class ActivityOptionsHolder {
   public static class OptionsWrapper extends ActivityOptionsHolder {
      public final ActivityOptions options;

      public OptionsWrapper(ActivityOptions options) {
         super();
         this.options = options;
      }
   }
}
