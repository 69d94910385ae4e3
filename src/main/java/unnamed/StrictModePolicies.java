/*
 * Static wrapper that marks a VM policy builder to permit unsafe intent launches; the builder
 * method exists only from API 31, so callers must check the version.
 */
package unnamed;

import android.os.StrictMode;

public abstract class StrictModePolicies {

    public static StrictMode.VmPolicy.Builder permitUnsafeIntentLaunch(StrictMode.VmPolicy.Builder vmPolicyBuilder) {
        return vmPolicyBuilder.permitUnsafeIntentLaunch();
    }
}
