/*
 * Static helpers over an SdkInstance2. createSession checks both arguments for null and hands them
 * to AppStateChecker.create. isSegmentOrParticle reports whether the config's listener is SEGMENT
 * or M_PARTICLE.
 */
package unnamed;

import android.content.Context;

public abstract class PlayerUtils {
    public static final CoreRepository createSession(SdkInstance2 sdkInstance, Context context) {
        sdkInstance.getClass();
        context.getClass();
        AppStateChecker.INSTANCE.getClass();
        return AppStateChecker.create(sdkInstance, context);
    }

    public static final boolean isSegmentOrParticle(SdkInstance2 sdkInstance) {
        SdkConfig sdkConfig = sdkInstance.config;
        if (sdkConfig.getConfigListener() == null) {
            // A config without a listener counts as neither kind.
            return false;
        }
        ConfigListener mParticle = sdkConfig.getConfigListener();
        ConfigListener configListener = ConfigListener.SEGMENT;
        // Only the SEGMENT and M_PARTICLE values return true; any other listener value returns
        // false.
        if (mParticle != configListener) {
            ConfigListener mParticle2 = sdkConfig.getConfigListener();
            ConfigListener configListener2 = ConfigListener.M_PARTICLE;
            if (mParticle2 != configListener2) {
                return false;
            }
        }
        return true;
    }
}
