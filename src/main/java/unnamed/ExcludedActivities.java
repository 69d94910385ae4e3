/*
 * Supplies a fixed set of fully qualified activity class names, built once when the class loads,
 * so callers can test a class name for membership.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

public abstract class ExcludedActivities {

    /**
     * The set comes from a fixed string array, so adding or removing an exclusion means editing
     * this array.
     */
    public static final Set excludedActivityNames = ArraysKt.toSet(
            new String[]{
                    "com.moengage.pushbase.activities.PushTracker",
                    "com.moengage.pushbase.activities.SnoozeTracker",
                    "com.moengage.pushbase.internal.activity.PermissionActivity",
                    "com.moengage.inapp.internal.activity.MoEInAppActivity",
                    "com.moengage.sdk.debugger.MoEDebuggerActivity"
            }
    );
}
