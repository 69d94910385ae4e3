/*
 * Safe-parcelable carrying a version number and an AccountSignInRequest; writeToParcel writes them
 * as fields 1 and 2, and CREATOR rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new StatusCreator();
    public final int version;
    public final AccountSignInRequest request;

    public ParcelableRecord(int i, AccountSignInRequest accountSignInRequest) {
        this.version = i;
        this.request = accountSignInRequest;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position from beginObject must be handed to finishObject, which closes the
        // object around the fields written in between.
        int start = ParcelWriter.beginObject(parcel, 20293);
        // This header describes the int written next; changing the type of version needs a
        // matching header.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeParcelable(parcel, 2, this.request, i);
        ParcelWriter.finishObject(parcel, start);
    }
}
