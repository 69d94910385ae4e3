/*
 * Maps a bundle key to a result chosen by caseIndex. Cases 0 and 1 format the key and its value as
 * one text line. Case 2 and every other index return whether the bundle lacks the key.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import com.ellevan.androidapp.MainActivity;

import kotlin.jvm.functions.Function1;

public final class BundleEntryMapper implements Function1 {
    public final int caseIndex;
    public final Bundle bundle;

    public BundleEntryMapper(int caseIndex, Bundle bundle) {
        this.caseIndex = caseIndex;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        BaseBundle bundle = this.bundle;
        String key = (String) obj;
        switch (caseIndex) {
            case 0:
                {
                    int i = MainActivity.f2;
                    Object value;
                    try {
                        value = bundle.get(key);
                    } catch (Exception e) {
                        value = "<failed to read: " + e.getMessage() + ">";
                    }
                    return " " + key + " = " + value;
                }
            case 1:
                {
                    int i2 = MainActivity.f2;
                    // There is no catch here, so an exception from get reaches the caller; key "a"
                    // holding 5 gives " a = 5".
                    return " " + key + " = " + bundle.get(key);
                }
            case 2:
                {
                    // Throws NullPointerException for a null key before the lookup, so a null
                    // never reaches containsKey.
                    key.getClass();
                    return !bundle.containsKey(key);
                }
            default:
                {
                    key.getClass();
                    return !bundle.containsKey(key);
                }
        }
    }
}
