/*
 * Rebuilds a ParcelData from a parcel written as a sequence of tagged fields. readHeader yields
 * the end position of the object's data, and the loop reads one field header at a time until the
 * parcel position reaches that end. Fields with ids 1 to 4 fill the number, text, byte array and
 * extra text, and any other id is skipped. Fields absent from the parcel keep their defaults of 0
 * or null.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerData = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        String extraText = null;
        int number = 0;
        byte[] bytes = null;
        while (parcel.dataPosition() < headerData) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header as the field id, while the
            // full header still goes to each reader.
            switch ((char) header) {
                case 1:
                    number = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    extraText = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This runs after the loop with the same end position that readHeader returned.
        SafeParcelReader.ensureAtEnd(parcel, headerData);
        return new ParcelData(number, text, bytes, extraText);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is typed so that callers get a ParcelData[] rather than an Object[].
        return new ParcelData[size];
    }
}
