/*
 * Static helpers that fetch the KeyguardManager system service from a Context and ask it whether
 * the device is secured with a lock.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

public class DeviceSecurity {

    public static KeyguardManager getKeyguardManager(Context context) {
        return context.getSystemService(KeyguardManager.class);
    }

    public static boolean isDeviceSecure(KeyguardManager manager) {
        return manager.isDeviceSecure();
    }

    private DeviceSecurity() {}
}
