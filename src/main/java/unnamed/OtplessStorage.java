/*
 * Wraps one SharedPreferences file and writes string pairs to it asynchronously with apply().
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;

public final class OtplessStorage {
    public final SharedPreferences prefs;

    public OtplessStorage(@NotNull Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("otpless_longclaw_plain_storage", 0);
    }

    public final void saveString(String str, String str2) {
        this.prefs.edit().putString(str, str2).apply();
    }
}
