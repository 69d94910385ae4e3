/*
 * Rebuilds a StringIntParcelable from a parcel laid out as tagged fields bounded by a header.
 * Field 2 is read as the string and field 3 as the integer, and any other field is skipped. Either
 * value stays null when its field is absent, and checkEnd then checks the final position against
 * the header's end.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class NullableStringIntCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        Integer num = null;
        int readHeader = ParcelUtil.readHeader(parcel);
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the field header word as the id to
            // switch on.
            switch ((char) readInt) {
                case 2:
                    str = ParcelUtil.readString(parcel, readInt);
                    break;
                case 3:
                    num = ParcelUtil.readInteger(parcel, readInt);
                    break;
                default:
                    ParcelUtil.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelUtil.checkEnd(parcel, readHeader);
        return new StringIntParcelable(str, num);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new StringIntParcelable[i];
    }
}
