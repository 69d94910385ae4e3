/*
 * Holds seven values and writes them to a Parcel in the safe-parcel layout. Each field gets its
 * own id, 1 to 7, inside an object opened by beginObject and closed by finishObject. CREATOR reads
 * the record back, and must use the same ids and types.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/** Parcelable record of a timestamp, a byte payload, a name, extras, a code, a duration and a label. */
public final class ParcelPayload extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
  public final long timestamp;
  public byte[] payload;
  public final String name;
  public final Bundle extras;
  public final int code;
  public final long duration;
  public String label;
  /**
   * Parcelable requires this static CREATOR.
   */
  public static final Parcelable.Creator<ParcelPayload> CREATOR = new FilterInfoCreator();

  public ParcelPayload(
      long timestamp,
      byte[] payload,
      String name,
      Bundle extras,
      int code,
      long duration,
      String label) {
    this.timestamp = timestamp;
    this.payload = payload;
    this.name = name;
    this.extras = extras;
    this.code = code;
    this.duration = duration;
    this.label = label;
  }

  @Override
  public final void writeToParcel(@NonNull Parcel out, int flags) {
    // The value returned here is passed to finishObject to close the object, so every field must
    // be written between the two calls.
    int size = ParcelWriter.beginObject(out, 20293);
    // Primitive fields first write a header giving their byte size (8 for long, 4 for int), then
    // the raw value. The array, strings and bundle go through helpers.
    ParcelWriter.writeHeader(out, 1, 8);
    out.writeLong(this.timestamp);
    ParcelWriter.writeByteArray(out, 2, this.payload);
    ParcelWriter.writeString(out, 3, this.name);
    ParcelWriter.writeBundle(out, 4, this.extras);
    ParcelWriter.writeHeader(out, 5, 4);
    out.writeInt(this.code);
    ParcelWriter.writeHeader(out, 6, 8);
    out.writeLong(this.duration);
    ParcelWriter.writeString(out, 7, this.label);
    ParcelWriter.finishObject(out, size);
  }
}
