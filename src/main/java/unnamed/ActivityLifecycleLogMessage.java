/*
 * Builds lifecycle log text only when a logger asks for it. Each instance holds a case number and
 * a tracker, and invoke uses the number to pick a fixed message. Only case 7 reads tracker state:
 * it appends the activity counter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActivityLifecycleLogMessage implements Function0 {

    public final int kind;

    public final ActivityLifecycleTracker owner;

    public ActivityLifecycleLogMessage(ActivityLifecycleTracker owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ActivityLifecycleTracker owner = this.owner;

        // Cases 0 to 8 have their own texts, though 1 and 3, and 5 and 6, return identical
        // strings. Any other number, such as 9 or -1, falls to the onCreate text.
        switch (kind) {
            case 0: {
                // getClass on a null owner throws NullPointerException, so a missing tracker fails
                // here instead of being ignored.
                owner.getClass();
                return "Core_ActivityLifecycleHandler onStart() : ";
            }
            case 1: {
                owner.getClass();
                return "Core_ActivityLifecycleHandler processActivityStart() : ";
            }
            case 2: {
                owner.getClass();
                return "Core_ActivityLifecycleHandler processActivityStart() : processing app open";
            }
            case 3: {
                owner.getClass();
                return "Core_ActivityLifecycleHandler processActivityStart() : ";
            }
            case 4: {
                owner.getClass();
                return "Core_ActivityLifecycleHandler onDestroyed() : ";
            }
            case 5: {
                owner.getClass();
                return "Core_ActivityLifecycleHandler onResume() : ";
            }
            case 6: {
                owner.getClass();
                return "Core_ActivityLifecycleHandler onResume() : ";
            }
            case 7: {
                owner.getClass();
                // The counter is read when the message is built, not when this instance was
                // created.
                return "Core_ActivityLifecycleHandler onStop() : Activity Counter: " + owner.activityCounter;
            }
            case 8: {
                owner.getClass();
                return "Core_ActivityLifecycleHandler onStop() : ";
            }
            default: {
                owner.getClass();
                return "Core_ActivityLifecycleHandler onCreate() : ";
            }
        }
    }
}
