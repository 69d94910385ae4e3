/*
 * Writes safe-parcel data. beginObject writes a header word and a zero length, and returns the
 * position after them. finishObject must receive that position so SafeParcelWriter can fill in the
 * object's length. Field values go through SafeParcelWriter's writers, and writeHeader writes a
 * field header directly.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The safe-parcel writing steps the copies call, as R8 left them: an object header opened with a
 * magic id, field headers of (id, size), and the fields SafeParcelWriter writes.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static int beginObject(Parcel parcel, int magic) {
        // With the high 16 bits all set, the length is read from the next int.
        parcel.writeInt(magic | 0xFFFF0000);
        // This is a placeholder length that is filled in once finishObject gets the returned
        // position.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static int beginHeader(Parcel parcel, int magic) {
        return beginObject(parcel, magic);
    }

    public static int beginObjectHeader(Parcel parcel, int magic) {
        return beginObject(parcel, magic);
    }

    public static void finishObject(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void finishHeader(Parcel parcel, int start) {
        finishObject(parcel, start);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishObject(parcel, start);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        // Sizes of 0xFFFF and above take the long form. For example, id 3 with size 70000 writes
        // 0xFFFF0003 and then 70000.
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            // The short form packs the size into the high half, so id 3 with size 8 gives
            // 0x00080003.
            parcel.writeInt(id | (size << 16));
        }
    }

    public static void writeSize(Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        SafeParcelWriter.writeBundle(parcel, id, value, false);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        SafeParcelWriter.writeByteArray(parcel, id, value, false);
    }
}
