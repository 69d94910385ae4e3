package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class FilterInfoCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelUtil.validateHeader(parcel);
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
               firstLong = ParcelUtil.readLong(parcel, header);
               break;
            case '\u0002':
               bytes = ParcelUtil.createByteArray(parcel, header);
               break;
            case '\u0003':
               text = ParcelUtil.createString(parcel, header);
               break;
            case '\u0004':
               bundle = ParcelUtil.createBundle(parcel, header);
               break;
            case '\u0005':
               intValue = ParcelUtil.readInt(parcel, header);
               break;
            case '\u0006':
               secondLong = ParcelUtil.readLong(parcel, header);
               break;
            case '\u0007':
               secondText = ParcelUtil.createString(parcel, header);
               break;
            default:
               ParcelUtil.skipField(parcel, header);
         }
      }

      ParcelUtil.ensureAtEnd(parcel, end);
      return new ParcelPayload(firstLong, bytes, text, bundle, intValue, secondLong, secondText);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParcelPayload[size];
   }
}
