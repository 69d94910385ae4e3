/*
 * Parcelable.Creator that rebuilds a ParcelableRecord from a parcel made of a header followed by
 * tagged fields. The fields hold an integer status and an optional AccountSignInRequest.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {

        // validateObjectHeader returns the object's end position. Fields are read until
        // dataPosition reaches it, and ensureAtEnd is then called with that same position.
        int numberOfFieldEntries = ParcelUtil.validateObjectHeader(parcel);
        AccountSignInRequest statusResolution = null;
        int statusCode = 0;

        for (; parcel.dataPosition() < numberOfFieldEntries; ) {
            int intFieldWithID = parcel.readInt();
            // The (char) cast keeps the low 16 bits of the header int as the field id. Id 1 is the
            // status and 2 the AccountSignInRequest; any other id is skipped, and a missing field
            // stays 0 or null.
            switch (((char) intFieldWithID)) {
                case 1:
                    statusCode = ParcelUtil.readInt(parcel, intFieldWithID);
                    break;
                case 2:
                    statusResolution = (AccountSignInRequest) ParcelUtil.createParcelable(parcel, intFieldWithID, AccountSignInRequest.CREATOR);
                    break;
                default:
                    ParcelUtil.skipUnknownField(parcel, intFieldWithID);
                    break;
            }
        }
        ParcelUtil.ensureAtEnd(parcel, numberOfFieldEntries);
        return new ParcelableRecord(statusCode, statusResolution);
    }

    /**
     * Returns an array of nulls of the requested size, typed as ParcelableRecord.
     */
    @Override
    public final Object[] newArray(int size) {
        return new ParcelableRecord[size];
    }
}
