package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable record of three strings, written with SafeParcelWriter under field ids 1, 2 and 5;
 * Parcelable.Creator p1d reads them back.
 */
public final class k1d extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<k1d> CREATOR = new p1d();
    public final String c;
    public final String a;
    public final String b;

    /**
     * The argument order differs from the ids: str goes to c (id 5), str2 to a (id 1) and str3 to
     * b (id 2).
     */
    public k1d(String str, String str2, String str3) {
        this.c = str;
        this.a = str2;
        this.b = str3;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position from beginObjectHeader must reach finishObjectHeader after the fields, and
        // false makes a null string be left out.
        int headerPosition = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 1, this.a, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 2, this.b, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 5, this.c, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(dest, headerPosition);
    }
}
