/*
 * Creator that reads a ParcelEntry from a header-delimited parcel object. Field 1 is a string, 2 a
 * long and 3 an int. Any other field is skipped, and fields that are missing stay null, 0 and 0.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReaderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.validateObjectHeader(parcel);
        String str = null;
        long longValue = 0;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the field header, and those bits are compared
            // as the field number.
            char c = (char) readInt;
            // A repeated field number overwrites the earlier value, so the last one read wins.
            if (c == 1) {
                str = ParcelUtil.createString(parcel, readInt);
            } else if (c != 2) {
                if (c != 3) {
                    ParcelUtil.skipUnknownField(parcel, readInt);
                } else {
                    i = ParcelUtil.readInt(parcel, readInt);
                }
            } else {
                longValue = ParcelUtil.readLong(parcel, readInt);
            }
        }
        ParcelUtil.ensureAtEnd(parcel, end);
        return new ParcelEntry(str, longValue, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelEntry[i];
    }
}
