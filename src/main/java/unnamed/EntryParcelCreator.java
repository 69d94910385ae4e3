/*
 * Rebuilds an EntryParcel from a Parcel. It reads fields up to the end offset taken from the
 * object header, keeping field 2 as an EmbeddedParcel and fields 3 and 4 as strings and skipping
 * any other id. It then checks the end position before constructing the object.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class EntryParcelCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return (Object[])(new EntryParcel[size]);
   }

   @Override
   public final Object createFromParcel(Parcel in) {
      int end = ParcelUtil.validateObjectHeader(in);
      EmbeddedParcel embedded = null;
      String first = null;
      String second = null;

      while(true) {
         while(in.dataPosition() < end) {
            int header = in.readInt();
            // The cast to char keeps the low 16 bits of the header as the field id; fields missing
            // from the parcel stay null.
            switch((char)header) {
            case 2:
               embedded = (EmbeddedParcel)ParcelUtil.createParcelable(in, header, EmbeddedParcel.CREATOR);
               break;
            case 3:
               first = ParcelUtil.createString(in, header);
               break;
            case 4:
               second = ParcelUtil.createString(in, header);
               break;
            default:
               ParcelUtil.skipUnknownField(in, header);
            }
         }

         ParcelUtil.ensureAtEnd(in, end);
         return new EntryParcel(embedded, first, second);
      }
   }
}
