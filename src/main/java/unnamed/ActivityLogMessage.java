/*
 * Builds a log message string on demand for activity lifecycle events and for one coupon-dialog
 * exclusion case, so the text is only assembled when invoke() is called. The kind field picks the
 * message and the activity supplies the class name appended to it; both are fixed at construction.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import kotlin.jvm.functions.Function0;

public final class ActivityLogMessage implements Function0 {
    /**
     * Values 0 to 6 select the first observer's messages, 7 the coupon exclusion and 8 to 13 the
     * global observer's messages; any other value falls to the default branch.
     */
    public final int kind;
    public final Activity activity;

    /**
     * The callbacks argument is accepted but not stored; only the activity and kind are kept.
     */
    public ActivityLogMessage(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks, Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    /**
     * Fixes kind at 7, the coupon-dialog exclusion message.
     */
    public ActivityLogMessage(Activity activity) {
        this.kind = 7;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                return "Core_ActivityLifeCycleObserver onActivityResumed() : " + activity.getClass().getSimpleName();
            case 1:
                return "Core_ActivityLifeCycleObserver onActivityPaused() : " + activity.getClass().getSimpleName();
            case 2:
                return "Core_ActivityLifeCycleObserver onActivityCreated() : " + activity.getClass().getSimpleName();
            case 3:
                return "Core_ActivityLifeCycleObserver onActivityStopped() : " + activity.getClass().getSimpleName();
            case 4:
                return "Core_ActivityLifeCycleObserver onActivityStarted() : " + activity.getClass().getSimpleName();
            case 5:
                return "Core_ActivityLifeCycleObserver onActivitySaveInstanceState() : " + activity.getClass().getSimpleName();
            case 6:
                return "Core_ActivityLifeCycleObserver onActivityDestroyed() : " + activity.getClass().getSimpleName();
            case 7:
                // Unlike the other branches this one appends the fully qualified class name, for
                // example "a.b.MainActivity" instead of "MainActivity".
                return "Core_CouponCodeHandler showDialogIfRequired() :  Activity " + activity.getClass().getName() + " is excluded from showing coupon dialog";
            case 8:
                return "Core_GlobalActivityLifecycleObserver onActivityPaused(): " + activity.getClass().getSimpleName();
            case 9:
                return "Core_GlobalActivityLifecycleObserver onActivityResumed(): " + activity.getClass().getSimpleName();
            case 10:
                return "Core_GlobalActivityLifecycleObserver onActivityDestroyed(): " + activity.getClass().getSimpleName();
            case 11:
                return "Core_GlobalActivityLifecycleObserver onActivityCreated(): " + activity.getClass().getSimpleName();
            case 12:
                return "Core_GlobalActivityLifecycleObserver onActivitySaveInstanceState(): " + activity.getClass().getSimpleName();
            case 13:
                return "Core_GlobalActivityLifecycleObserver onActivityStopped(): " + activity.getClass().getSimpleName();
            // Reached for kind 14 and for any value outside 0 to 13, including negatives, all of
            // which produce the onActivityStarted text.
            default:
                return "Core_GlobalActivityLifecycleObserver onActivityStarted(): " + activity.getClass().getSimpleName();
        }
    }
}
