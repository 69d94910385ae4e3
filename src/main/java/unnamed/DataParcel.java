/*
 * Holds five values read from a safe parcel: two longs, a flag, a Bundle and a string. The
 * constructor sets them once, and readers use the public final fields directly.
 */
package unnamed;

import android.os.Bundle;

/** The fields DataParcelCreator reads from a safe parcel. */
public final class DataParcel {
    public final long firstValue;
    public final long secondValue;
    public final boolean flag;
    public final Bundle bundle;
    public final String text;

    public DataParcel(long firstValue, long secondValue, boolean flag, Bundle bundle, String text) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.flag = flag;
        this.bundle = bundle;
        this.text = text;
    }
}
