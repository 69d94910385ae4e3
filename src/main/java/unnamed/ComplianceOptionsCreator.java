/*
 * Parcelable creator that rebuilds ComplianceOptions from a SafeParcel-encoded parcel. It reads
 * field headers up to the end position taken from the object header, maps field ids 1 to 3 to ints
 * and 4 to a boolean, skips unknown ids, and checks that it stopped exactly at the end.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ComplianceOptions;

public final class ComplianceOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        // Absent fields keep these defaults: 0 for the ints and true for the boolean.
        boolean z = true;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, where SafeParcel stores the field
            // id.
            switch ((char) readInt) {
                case 1:
                    i3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The values are passed in field-id order, 1 through 4.
        return com.google.android.gms.common.api.ComplianceOptionsBridge.newComplianceOptions(i3, i2, i, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ComplianceOptions[i];
    }
}
