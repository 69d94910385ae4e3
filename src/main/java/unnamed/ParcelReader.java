package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** The field-size check a safe-parcel reader makes before it reads a fixed-size field. */
public final class ParcelReader {
    private ParcelReader() {
    }

    public static void checkFieldSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            String hex = Integer.toHexString(size);
            throw new SafeParcelReader.ParseException("Expected size " + expected + " got " + size + " (0x" + hex + ")", parcel);
        }
    }
}
