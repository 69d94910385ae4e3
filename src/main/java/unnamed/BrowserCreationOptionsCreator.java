/*
 * Rebuilds BrowserPublicKeyCredentialCreationOptions from a Parcel. The header read first gives
 * the end position, and the loop reads one field header at a time until the data position reaches
 * it. Field ids 2, 3 and 4 fill the credential options, the origin Uri and the client data hash,
 * and any other id is skipped. The three values then go through the Builder.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;

public final class BrowserCreationOptionsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned value bounds the read loop, so fields that belong to whatever follows this
    // object are never read here.
    int validateObjectHeader = ParcelUtil.readHeader(parcel);
    PublicKeyCredentialCreationOptions options = null;
    Uri uri2 = null;

    byte[] bArr2 = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int iReadInt = parcel.readInt();
      // The low 16 bits of the header hold the field id.
      char c = (char) iReadInt;
      if (c != 2) {
        if (c != 3) {
          if (c != 4) {
            // Skipping by the field's own header keeps the loop aligned on the next field header.
            ParcelUtil.skipUnknownField(parcel, iReadInt);
          } else {
            bArr2 = ParcelUtil.createByteArray(parcel, iReadInt);
          }
        } else {
          uri2 = (Uri) ParcelUtil.createParcelable(parcel, iReadInt, Uri.CREATOR);
        }
      } else {
          options = (PublicKeyCredentialCreationOptions)
          ParcelUtil.createParcelable(parcel, iReadInt, PublicKeyCredentialCreationOptions.CREATOR);
      }
    }
      ParcelUtil.finishObjectHeader(parcel, validateObjectHeader);
    // A field absent from the parcel stays null and reaches the builder as null.
    BrowserPublicKeyCredentialCreationOptions credentialCreationOptions =
    new BrowserPublicKeyCredentialCreationOptions.Builder().setPublicKeyCredentialCreationOptions(options).setOrigin(uri2).setClientDataHash(bArr2).build();

    return credentialCreationOptions;
  }

  @Override
  public final Object[] newArray(int i) {
    // The array has the requested length and only null entries.
    return new BrowserPublicKeyCredentialCreationOptions[i];
  }
}
