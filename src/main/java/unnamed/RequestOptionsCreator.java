/*
 * Parcelable creator that rebuilds FIDO2 public key credential request options from a
 * SafeParcel-encoded parcel. It reads the object header to find the end position, then loops over
 * tagged fields. Each known field id from 2 to 12 goes into its own local and unknown ids are
 * skipped, so absent fields stay null. After checking that reading stopped exactly at the end, it
 * passes all eleven values to RequestOptionsBridge.newRequestOptions.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;

import java.util.ArrayList;

public final class RequestOptionsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      byte[] bytes = null;
      Double doubleValue = null;
      String firstString = null;
      ArrayList list = null;
      Integer integerValue = null;
      com.google.android.gms.fido.fido2.api.common.TokenBinding option = null;
      String secondString = null;
      AuthenticationExtensions extensions = null;
      Long longValue = null;
      String thirdString = null;
      ResultReceiver receiver = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps the low 16 bits of the header, which hold the field id; the
         // SafeParcelReader calls decode the field size from the same header.
         switch ((char)header) {
            case 2:
               bytes = SafeParcelReader.createByteArray(parcel, header);
               break;
            case 3:
               doubleValue = SafeParcelReader.readDouble(parcel, header);
               break;
            case 4:
               firstString = SafeParcelReader.createString(parcel, header);
               break;
            case 5:
               list = SafeParcelReader.createTypedList(parcel, header, com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor.CREATOR);
               break;
            case 6:
               integerValue = SafeParcelReader.readIntegerObject(parcel, header);
               break;
            case 7:
               option = (com.google.android.gms.fido.fido2.api.common.TokenBinding)SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.fido.fido2.api.common.TokenBinding.CREATOR);
               break;
            case 8:
               secondString = SafeParcelReader.createString(parcel, header);
               break;
            case 9:
               extensions = (AuthenticationExtensions)SafeParcelReader.createParcelable(parcel, header, AuthenticationExtensions.CREATOR);
               break;
            case 10:
               // Field 10 is read by hand. A zero size means the Long was written as null;
               // otherwise checkFieldSize is called with the expected 8 bytes before the long is
               // read.
               int size = SafeParcelReader.readSize(parcel, header);
               if (size == 0) {
                  longValue = null;
               } else {
                  ParcelReader.checkFieldSize(parcel, size, 8);
                  longValue = parcel.readLong();
               }
               break;
            case 11:
               thirdString = SafeParcelReader.createString(parcel, header);
               break;
            case 12:
               receiver = (ResultReceiver)SafeParcelReader.createParcelable(parcel, header, ResultReceiver.CREATOR);
               break;
            default:
               // Skipping by the encoded size lets the loop continue past field ids this reader
               // does not know.
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Throws if the read position is not exactly end, so malformed data fails here rather than
      // yielding partial options.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return com.google.android.gms.fido.fido2.api.common.RequestOptionsBridge.newRequestOptions(bytes, doubleValue, firstString, list, integerValue, option, secondString, extensions, longValue, thirdString, receiver);
   }

   @Override
   public final Object[] newArray(int size) {
      // Array factory for the same type, used when a Parcel reads arrays of these options.
      return new PublicKeyCredentialRequestOptions[size];
   }
}
