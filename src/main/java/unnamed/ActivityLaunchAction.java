/*
 * Starts an activity for a result using the stored intent, activity and request code, and does
 * nothing when the intent is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ActivityLaunchAction extends LaunchAction {
   public final Intent intent;
   public final Activity activity;
   /**
    * Handed unchanged to startActivityForResult, so the result callback can match it.
    */
   public final int requestCode;


   public ActivityLaunchAction(Intent intent, Activity activity, int i) {
      this.intent = intent;
      this.activity = activity;
      this.requestCode = i;
   }

   @Override
   public final void launch() {
      Intent intent = this.intent;
      if (intent != null) {
         this.activity.startActivityForResult(intent, this.requestCode);
      }
   }
}
