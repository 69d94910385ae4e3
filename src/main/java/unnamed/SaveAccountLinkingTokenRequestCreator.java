package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;

import java.util.ArrayList;

public final class SaveAccountLinkingTokenRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.validateObjectHeader(parcel);
        int number = 0;
        PendingIntent intent = null;
        String stringOne = null;
        String stringTwo = null;
        ArrayList list = null;
        String stringThree = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case '\u0001':
                    intent = (PendingIntent) ParcelUtil.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case '\u0002':
                    stringOne = ParcelUtil.createString(parcel, header);
                    break;
                case '\u0003':
                    stringTwo = ParcelUtil.createString(parcel, header);
                    break;
                case '\u0004':
                    list = ParcelUtil.createStringList(parcel, header);
                    break;
                case '\u0005':
                    stringThree = ParcelUtil.createString(parcel, header);
                    break;
                case '\u0006':
                    number = ParcelUtil.readInt(parcel, header);
                    break;
                default:
                    ParcelUtil.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtil.ensureAtEnd(parcel, end);
        return com.google.android.gms.auth.api.identity.IdentityRequestBridge.newSaveAccountLinkingTokenRequest(intent, stringOne, stringTwo, list, stringThree, number);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SaveAccountLinkingTokenRequest[size];
    }
}
