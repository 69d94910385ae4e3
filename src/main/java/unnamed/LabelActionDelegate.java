/*
 * Accessibility delegate that makes services announce a custom label, taken from a string
 * resource, for a view's click action.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class LabelActionDelegate extends AccessibilityDelegateCompat {
   public final AccessibilityNodeInfoCompat.AccessibilityActionCompat labelAction;

   /**
    * The label is resolved once here, so a later configuration or locale change keeps the old text
    * until a new delegate is built.
    */
   public LabelActionDelegate(Context context, int labelRes) {
      // 16 is the click action; the label replaces its spoken description
      this.labelAction = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, context.getString(labelRes));
   }

   @Override
   public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
      super.onInitializeAccessibilityNodeInfo(host, info);
      // Added after the default node setup so this labelled action is applied on top of what the
      // superclass put on the node.
      info.addAction(this.labelAction);
   }
}
