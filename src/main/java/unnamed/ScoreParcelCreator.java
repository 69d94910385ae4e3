/*
 * Rebuilds a ScoreData from a parcel in the safe-parcel layout: the object header gives the end
 * position, then field headers are read until that position. The field id is the low 16 bits of
 * each header; ids 1 and 3 are longs, 2 is an int, and others are skipped. Missing fields stay
 * zero.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class ScoreParcelCreator implements Parcelable.Creator {


    @Override
    public final Object createFromParcel(Parcel parcel) {
        long lastSeen = 0L;
        long recentCount = 0L;
        int totalCount = 0;

        int end = ParcelUtil.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    lastSeen = ParcelUtil.readLong(parcel, header);
                    break;
                case 2:
                    totalCount = ParcelUtil.readIntField(parcel, header);
                    break;
                case 3:
                    recentCount = ParcelUtil.readLong(parcel, header);
                    break;
                default:
                    ParcelUtil.skipUnknownField(parcel, header);
            }
        }
        ParcelUtil.finishHeader(parcel, end);

        // The constructor takes last seen, total count and recent count, which is not field-id
        // order.
        return new ScoreData(lastSeen, totalCount, recentCount);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ScoreData[size];
    }

}
