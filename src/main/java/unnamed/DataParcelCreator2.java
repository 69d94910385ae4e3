package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class DataParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelUtil.readHeader(parcel);
        byte[] bArr = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // the low 16 bits hold the field id; field 2 is the byte array
            if ((char) readInt != '\u0002') {
                ParcelUtil.skipUnknownField(parcel, readInt);
            } else {
                bArr = ParcelUtil.readByteArray(parcel, readInt);
            }
        }
        ParcelUtil.finishHeader(parcel, readHeader);
        return new ParcelableBytes(bArr);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableBytes[size];
    }
}
