package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class FilterInfoCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      byte[] bytes = null;
      String text = null;
      Bundle bundle = null;
      String secondText = null;
      long firstLong = 0L;
      long secondLong = 0L;
      int intValue = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch ((char)header) {
            case '\u0001':
               firstLong = SafeParcelReader.readLong(parcel, header);
               break;
            case '\u0002':
               bytes = SafeParcelReader.createByteArray(parcel, header);
               break;
            case '\u0003':
               text = SafeParcelReader.createString(parcel, header);
               break;
            case '\u0004':
               bundle = SafeParcelReader.createBundle(parcel, header);
               break;
            case '\u0005':
               intValue = SafeParcelReader.readInt(parcel, header);
               break;
            case '\u0006':
               secondLong = SafeParcelReader.readLong(parcel, header);
               break;
            case '\u0007':
               secondText = SafeParcelReader.createString(parcel, header);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ParcelPayload(firstLong, bytes, text, bundle, intValue, secondLong, secondText);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParcelPayload[size];
   }
}
