/*
 * Wraps an Intent so it can be written to a Parcel as an object with a header and a single field,
 * number 1. CREATOR does the reading.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class IntentParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<IntentParcelable> CREATOR = new IntentParcelableCreator();
    public final Intent intent;

    public IntentParcelable(@NonNull Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must be passed to finishObject once all fields are written, so
        // every field write goes between these two calls.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.intent, flags);
        ParcelWriter.finishObject(parcel, start);
    }
}
