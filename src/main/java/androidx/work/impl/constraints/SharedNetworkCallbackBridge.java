package androidx.work.impl.constraints;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Bridge to work-runtime's package-private SharedNetworkCallback (its instance and cached-capabilities
 * flags), for FlushStep's copy of its unregister lambda. The private request lock and map are reached
 * through DispatchStandIns.privateStatic.
 */
public final class SharedNetworkCallbackBridge {
    private SharedNetworkCallbackBridge() {}

    public static ConnectivityManager.NetworkCallback callback() {
        return SharedNetworkCallback.INSTANCE;
    }

    public static boolean capabilitiesInitialized() {
        return SharedNetworkCallback.INSTANCE.getCapabilitiesInitialized();
    }

    public static void setCapabilitiesInitialized(boolean initialized) {
        SharedNetworkCallback.INSTANCE.setCapabilitiesInitialized(initialized);
    }

    public static NetworkCapabilities cachedCapabilities() {
        return SharedNetworkCallback.INSTANCE.getCachedCapabilities();
    }

    public static void setCachedCapabilities(NetworkCapabilities capabilities) {
        SharedNetworkCallback.INSTANCE.setCachedCapabilities(capabilities);
    }
}
