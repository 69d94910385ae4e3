/*
 * Lets code outside this package switch a PredictiveBackHandlerCallback, passed as a plain Object,
 * on or off and swap the back handler it runs.
 */
package androidx.activity.compose;

import kotlin.jvm.functions.Function2;

/** Reaches the package-private PredictiveBackHandlerCallback for app code (DelegatingAction). */
public final class PredictiveBackBridge {
    private PredictiveBackBridge() {}

    /**
     * Throws ClassCastException for any other callback type.
     */
    public static void update(Object callback, boolean enabled) {
        ((PredictiveBackHandlerCallback) callback).setIsEnabled(enabled);
    }

    public static void setListener(Object callback, Function2 onBack) {
        ((PredictiveBackHandlerCallback) callback).setCurrentOnBack(onBack);
    }
}
