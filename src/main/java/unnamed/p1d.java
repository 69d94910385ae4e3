/*
 * Rebuilds a k1d from a safe-parcel Parcel. The object header gives the position where this
 * object's data ends, and each field header before that point sends string fields 1, 2 and 5 into
 * locals.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Creator of k1d: string fields 1, 2 and 5.
public final class p1d implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        String a = null;
        String b = null;
        String c = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    a = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    b = SafeParcelReader.createString(in, header);
                    break;
                case 5:
                    c = SafeParcelReader.createString(in, header);
                    break;
                default:
                    // Any other field id is skipped by its encoded length, so extra fields do not
                    // stop the read.
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        // A field that never appeared stays null. The constructor takes field 5 first, then 1,
        // then 2, which is not id order.
        return new k1d(c, a, b);
    }

    @Override
    public final Object[] newArray(int size) {
        return new k1d[size];
    }
}
