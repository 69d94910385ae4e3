/*
 * Exposes SafeParcelReader's static readers under several names each; every method forwards its
 * arguments and returns the result unchanged. A reader first validates the object header, which
 * gives the end position of the object. It then loops over field headers, reading known fields and
 * skipping unknown ones, and finally checks with ensureAtEnd that it stopped exactly at that end.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.ArrayList;

/** The made-up name under which the first commit's gms Parcelable creators read a SafeParcel: play-services-basement's SafeParcelReader. */
public final class ParcelUtil {
    private ParcelUtil() {}

    /**
     * All four header names do the same thing: validate the object header and return the position
     * where the object's data ends, which the end check needs later.
     */
    public static int validateObjectHeader(Parcel parcel) { return SafeParcelReader.validateObjectHeader(parcel); }
    public static int validateHeader(Parcel parcel) { return SafeParcelReader.validateObjectHeader(parcel); }
    public static int readHeader(Parcel parcel) { return SafeParcelReader.validateObjectHeader(parcel); }
    public static int readEnd(Parcel parcel) { return SafeParcelReader.validateObjectHeader(parcel); }

    /**
     * Each takes the end position from the header call; if the parcel's position differs from it,
     * SafeParcelReader throws a ParseException, so a reader that consumed too little or too much
     * fails here.
     */
    public static void ensureAtEnd(Parcel parcel, int end) { SafeParcelReader.ensureAtEnd(parcel, end); }
    public static void finishHeader(Parcel parcel, int end) { SafeParcelReader.ensureAtEnd(parcel, end); }
    public static void finishObjectHeader(Parcel parcel, int end) { SafeParcelReader.ensureAtEnd(parcel, end); }
    public static void checkEnd(Parcel parcel, int end) { SafeParcelReader.ensureAtEnd(parcel, end); }

    /**
     * header is a field header already read from the parcel; skipping moves past that field's data
     * by the size the header records, so an unrecognised field does not break the read.
     */
    public static void skipUnknownField(Parcel parcel, int header) { SafeParcelReader.skipUnknownField(parcel, header); }
    public static void skipField(Parcel parcel, int header) { SafeParcelReader.skipUnknownField(parcel, header); }
    public static void skip(Parcel parcel, int header) { SafeParcelReader.skipUnknownField(parcel, header); }

    public static String createString(Parcel parcel, int header) { return SafeParcelReader.createString(parcel, header); }
    public static String readString(Parcel parcel, int header) { return SafeParcelReader.createString(parcel, header); }
    public static ArrayList<String> createStringList(Parcel parcel, int header) { return SafeParcelReader.createStringList(parcel, header); }
    public static boolean readBoolean(Parcel parcel, int header) { return SafeParcelReader.readBoolean(parcel, header); }
    public static int readInt(Parcel parcel, int header) { return SafeParcelReader.readInt(parcel, header); }
    public static int readIntField(Parcel parcel, int header) { return SafeParcelReader.readInt(parcel, header); }
    /**
     * Unlike readInt, this returns null when the field holds no value.
     */
    public static Integer readInteger(Parcel parcel, int header) { return SafeParcelReader.readIntegerObject(parcel, header); }
    public static long readLong(Parcel parcel, int header) { return SafeParcelReader.readLong(parcel, header); }
    public static Bundle createBundle(Parcel parcel, int header) { return SafeParcelReader.createBundle(parcel, header); }
    public static Bundle readBundle(Parcel parcel, int header) { return SafeParcelReader.createBundle(parcel, header); }
    public static byte[] createByteArray(Parcel parcel, int header) { return SafeParcelReader.createByteArray(parcel, header); }
    public static byte[] readByteArray(Parcel parcel, int header) { return SafeParcelReader.createByteArray(parcel, header); }
    public static IBinder readStrongBinder(Parcel parcel, int header) { return SafeParcelReader.readIBinder(parcel, header); }

    /**
     * Both parcelable readers use creator to build the nested object from the field's bytes.
     */
    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }
    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }
    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }
}
