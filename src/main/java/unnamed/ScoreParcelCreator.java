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

        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    lastSeen = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    totalCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    recentCount = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new ScoreData(lastSeen, totalCount, recentCount);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ScoreData[size];
    }

}
