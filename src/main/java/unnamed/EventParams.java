/*
 * Wraps a Bundle of event parameters as a parcelable, iterable value with typed getters for the
 * "value" and "currency" keys. Writing to a parcel stores a copy of the bundle as field 2 inside a
 * safe-parcel object header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class EventParams extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable implements Iterable {
    public static final Parcelable.Creator<EventParams> CREATOR = new EventParamsCreator();
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Object getParam(String key) {
        return this.bundle.get(key);
    }

    public final Double getValue() {
        // Bundle.getDouble yields 0.0 when "value" is absent, so this returns 0.0 rather than
        // null.
        return Double.valueOf(this.bundle.getDouble("value"));
    }

    public final String getCurrency() {
        return this.bundle.getString("currency");
    }

    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    @Override
    public final Iterator iterator() {
        return new EventParamsIterator(this);
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, copyBundle());
        // The header is closed with the start position returned by beginObjectHeader, after all
        // fields are written.
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
