/*
 * Rebuilds a NamedFlag from a SafeParcel-format parcel. The object header gives the end position,
 * and each field header's id decides how that field is read until the end is reached. Unknown ids
 * are skipped. A missing field leaves name null or enabled false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a NamedFlag as NamedFlag.writeToParcel writes it: the name in field 1, the flag in field 2. */
public final class NamedFlagCreator implements Parcelable.Creator<NamedFlag> {
    @Override
    public final NamedFlag createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            if (field == 1) {
                name = SafeParcelReader.createString(parcel, header);
            } else if (field == 2) {
                enabled = SafeParcelReader.readBoolean(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading stopped anywhere other than the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new NamedFlag(name, enabled);
    }

    @Override
    public final NamedFlag[] newArray(int size) {
        return new NamedFlag[size];
    }
}
