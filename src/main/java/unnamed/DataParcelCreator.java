/*
 * Rebuilds a DataParcel from a Parcel in the SafeParcel field layout. It reads where the object
 * ends, then walks the field headers and dispatches on each id: 1 and 2 read longs, 3 a boolean, 7
 * a Bundle and 8 a string. Fields absent from the parcel keep their defaults of 0, false or null.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class DataParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.readEnd(parcel);
        Bundle bundle = null;
        String text = null;
        boolean flag = false;
        long firstValue = 0;
        long secondValue = 0;
        // Stopping at the end offset keeps the loop from consuming data that follows this object.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            char fieldId = (char) header;
            if (fieldId == 1) {
                firstValue = ParcelUtil.readLong(parcel, header);
            } else if (fieldId == 2) {
                secondValue = ParcelUtil.readLong(parcel, header);
            } else if (fieldId == 3) {
                flag = ParcelUtil.readBoolean(parcel, header);
            } else if (fieldId == 7) {
                bundle = ParcelUtil.readBundle(parcel, header);
            } else if (fieldId != 8) {
                // Unknown ids are skipped by their size, so parcels carrying extra fields still
                // load.
                ParcelUtil.skip(parcel, header);
            } else {
                text = ParcelUtil.readString(parcel, header);
            }
        }
        ParcelUtil.ensureAtEnd(parcel, end);
        return new DataParcel(firstValue, secondValue, flag, bundle, text);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DataParcel[i];
    }
}
