/*
 * Rebuilds a BooleanParcelable from a parcel: reads the header to learn where the object ends,
 * walks fields up to that position, keeps field 1 as the flag and skips any other, then checks
 * that reading stopped exactly at the end.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new BooleanParcelable[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.readHeader(parcel);
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the field header select the field.
            switch ((char) readInt) {
                case 1:
                    flag = ParcelUtil.readBoolean(parcel, readInt);
                    break;
                default:
                    ParcelUtil.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelUtil.ensureAtEnd(parcel, end);
        return new BooleanParcelable(flag);
    }
}
