/*
 * Rebuilds an IntentParcelable from a parcel in SafeParcelable layout, keeping field 1 as an
 * Intent and skipping every other field.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads an IntentParcelable as its writeToParcel writes it: the intent in field 1. */
public final class IntentParcelableCreator implements Parcelable.Creator<IntentParcelable> {
    @Override
    public final IntentParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        // Reads one header per field until the object's end offset; unknown field ids are skipped
        // by their size, so extra fields don't break reading.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails if the read position doesn't land exactly on the object's end; if field 1 never
        // appeared, the intent stays null.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntentParcelable(intent);
    }

    @Override
    public final IntentParcelable[] newArray(int size) {
        return new IntentParcelable[size];
    }
}
