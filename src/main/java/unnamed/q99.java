/*
 * Static pass-throughs to gms SafeParcelReader for reading a safe-parcelable object from a Parcel.
 * t validates the object header and returns the end position of its data. The field readers each
 * take a field header. k takes that end position as its end argument.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/** R8 name of gms SafeParcelReader (members under their R8 names, read by the copy GoogleSignInOptionsCreator). */
public final class q99 {
    /**
     * Private constructor, so the class cannot be instantiated from outside and only its static
     * methods are used.
     */
    private q99() {
    }

    public static int t(Parcel parcel) { return SafeParcelReader.validateObjectHeader(parcel); }

    public static int o(Parcel parcel, int header) { return SafeParcelReader.readInt(parcel, header); }

    public static <T> ArrayList<T> j(Parcel parcel, int header, Parcelable.Creator<T> creator) { return SafeParcelReader.createTypedList(parcel, header, creator); }

    public static <T extends Parcelable> T e(Parcel parcel, int header, Parcelable.Creator<T> creator) { return SafeParcelReader.createParcelable(parcel, header, creator); }

    public static boolean l(Parcel parcel, int header) { return SafeParcelReader.readBoolean(parcel, header); }

    public static String f(Parcel parcel, int header) { return SafeParcelReader.createString(parcel, header); }

    /**
     * Moves the parcel past a field whose header the caller does not recognise, so later fields
     * still line up.
     */
    public static void s(Parcel parcel, int header) { SafeParcelReader.skipUnknownField(parcel, header); }

    /**
     * Throws if, after all fields are read, the parcel position does not match end.
     */
    public static void k(Parcel parcel, int end) { SafeParcelReader.ensureAtEnd(parcel, end); }
}
