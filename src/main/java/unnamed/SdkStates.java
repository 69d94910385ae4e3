/*
 * Static checks over a per-app SdkState. getSdkState looks the state up by the instance's app id
 * in SdkState.cache, passing an InstanceFactory to getOrCreate, so checks for the same app id read
 * the shared cached object. Every other method goes through getSdkState. isUserContextInvalid is
 * true only when the SDK is disabled and the invalid-context flag is also set.
 */
package unnamed;

import java.util.Objects;

public abstract class SdkStates {

    public static final SdkState getSdkState(SdkInstance2 sdkInstance) {
        Objects.requireNonNull(sdkInstance);
        SdkState.Companion.getClass();
        String appId = sdkInstance.meta.appId;
        return (SdkState) SdkState.cache.getOrCreate(appId, new InstanceFactory(sdkInstance, 22));
    }

    public static final boolean isAccountSuspended(SdkInstance2 sdkInstance) {
        sdkInstance.getClass();
        return getSdkState(sdkInstance).containsState(SdkStateType.ACCOUNT_SUSPENDED);
    }

    public static final boolean isEnabled(SdkInstance2 sdkInstance) {
        sdkInstance.getClass();
        return getSdkState(sdkInstance).isEnabled;
    }

    public static final boolean isSdkDisabled(SdkInstance2 sdkInstance) {
        sdkInstance.getClass();
        return getSdkState(sdkInstance).containsState(SdkStateType.SDK_DISABLED);
    }

    public static final boolean isUserContextInvalid(SdkInstance2 sdkInstance) {
        sdkInstance.getClass();
        return isSdkDisabled(sdkInstance) && getSdkState(sdkInstance).containsState(SdkStateType.USER_STATE_CONTEXT_INVALID);
    }
}
