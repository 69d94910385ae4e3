/*
 * Writes and reads EventParcel in a parcel layout keyed by field number: name is field 2, params
 * 3, origin 4, start time 5 and end time 6. createFromParcel accepts the fields in any order and
 * skips unknown ones.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class SessionInfoCreator implements Parcelable.Creator {
    public static void writeToParcel(EventParcel info, Parcel parcel, int flags) {
        String name = info.name;
        // The value beginObject returns must be passed to finishObject once every field has been
        // written.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.writeParcelable(parcel, 3, info.params, flags);
        ParcelWriter.writeString(parcel, 4, info.origin);
        long startTime = info.startTime;
        // Each long is preceded by a header giving its field number and a size of 8 bytes.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(startTime);
        long endTime = info.endTime;
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(endTime);
        ParcelWriter.finishObject(parcel, header);
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // validateHeader gives the end position of this object, which bounds the loop below.
        final int i = ParcelUtil.validateHeader(parcel);
        long longValue = 0;
        long longValue2 = 0;
        String str = null;
        EventParams eventParams = null;
        String str2 = null;
        while (parcel.dataPosition() < i) {
            final int field = parcel.readInt();
            // The low 16 bits of each header hold the field number; for example, a header whose
            // low 16 bits are 5 reads the start time.
            switch ((char) field) {
                case 2:
                    str = ParcelUtil.readString(parcel, field);
                    continue;
                case 3:
                    eventParams = (EventParams) ParcelUtil.readParcelable(parcel, field, EventParams.CREATOR);
                    continue;
                case 4:
                    str2 = ParcelUtil.readString(parcel, field);
                    continue;
                case 5:
                    longValue = ParcelUtil.readLong(parcel, field);
                    continue;
                case 6:
                    longValue2 = ParcelUtil.readLong(parcel, field);
                    continue;
                default:
                    // Unknown field numbers are skipped, so extra fields from another writer do
                    // not break reading. Fields that never appear stay null or 0.
                    ParcelUtil.skipField(parcel, field);
                    continue;
            }
        }
        // Ends by checking the read position against the object's end position i.
        ParcelUtil.ensureAtEnd(parcel, i);
        return new EventParcel(str, eventParams, str2, longValue, longValue2);
    }

    @Override
    public final Object[] newArray(final int i) {
        return new EventParcel[i];
    }
}
