/*
 * Rebuilds a ParcelableDataHolder from a parcel laid out as a header followed by tagged fields,
 * reading until the end position that SafeParcelReader.validateObjectHeader returns. Each field's id picks the
 * constructor argument it fills. Fields absent from the parcel keep their defaults of 0, null or
 * false, and unknown ids are skipped so that extra fields do not break reading.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtil.readHeader(parcel);
        boolean z = false;
        com.google.android.gms.common.ConnectionResult parcelableAttachment = null;
        IBinder iBinder = null;
        boolean z2 = false;
        int i = 0;
        // Stops at the end position taken from the header; each pass consumes exactly one field,
        // through a reader that is given the full header int.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Only the low 16 bits choose the field, so a header of 65539 (0x10003) selects case
            // 3.
            switch ((char) readHeader) {
                case 1:
                    i = ParcelUtil.readIntField(parcel, readHeader);
                    break;
                case 2:
                    iBinder = ParcelUtil.readStrongBinder(parcel, readHeader);
                    break;
                case 3:
                    parcelableAttachment = (com.google.android.gms.common.ConnectionResult) SafeParcelReader.createParcelable(parcel, readHeader, com.google.android.gms.common.ConnectionResult.CREATOR);
                    break;
                case 4:
                    z2 = ParcelUtil.readBoolean(parcel, readHeader);
                    break;
                case 5:
                    z = ParcelUtil.readBoolean(parcel, readHeader);
                    break;
                default:
                    ParcelUtil.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Runs after the loop so the parcel position ends at the object's end.
        ParcelUtil.finishHeader(parcel, validateObjectHeader);
        return new ParcelableDataHolder(i, iBinder, parcelableAttachment, z2, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableDataHolder[i];
    }
}
