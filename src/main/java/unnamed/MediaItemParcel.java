/*
 * Carries a media item's texts, source, start and end times, enabled flag, duration and three
 * images, and writes them to a Parcel as numbered fields inside one object header. CREATOR
 * rebuilds instances from a Parcel. The copy constructor assigns each field from another instance,
 * so the source and the images are shared, not duplicated.
 */
package unnamed;
import com.google.android.gms.common.internal.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaItemParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

   public String primaryText;
   public String secondaryText;
   public MediaSource source;
   public long startTime;
   public boolean enabled;
   public String label;
   public final MediaImage artwork;
   public long endTime;
   public MediaImage icon;
   public final long duration;
   public final MediaImage thumbnail;


   public MediaItemParcel(String primaryText, String secondaryText, MediaSource source, long startTime, boolean enabled, String label, MediaImage artwork, long endTime, MediaImage icon, long duration, MediaImage thumbnail) {
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.source = source;
      this.startTime = startTime;
      this.enabled = enabled;
      this.label = label;
      this.artwork = artwork;
      this.endTime = endTime;
      this.icon = icon;
      this.duration = duration;
      this.thumbnail = thumbnail;
   }

   public MediaItemParcel(MediaItemParcel other) {
      // A null other fails here, before any field is read.
      Preconditions.checkNotNull(other);
      this.primaryText = other.primaryText;
      this.secondaryText = other.secondaryText;
      this.source = other.source;
      this.startTime = other.startTime;
      this.enabled = other.enabled;
      this.label = other.label;
      this.artwork = other.artwork;
      this.endTime = other.endTime;
      this.icon = other.icon;
      this.duration = other.duration;
      this.thumbnail = other.thumbnail;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Fields 2 to 12 are written in ascending order between beginObjectHeader and
      // finishObjectHeader, and finishObjectHeader receives the value that beginObjectHeader
      // returned. These ids are what a reader matches on, so they must stay fixed.
      int header = ParcelWriter.beginObjectHeader(parcel, 20293);
      ParcelWriter.writeString(parcel, 2, this.primaryText);
      ParcelWriter.writeString(parcel, 3, this.secondaryText);
      ParcelWriter.writeParcelable(parcel, 4, this.source, flags);
      long startTime = this.startTime;
      // Primitives get an explicit header whose third argument matches the bytes that follow: 8
      // for each long, and 4 for the int that carries enabled as 1 or 0.
      ParcelWriter.writeHeader(parcel, 5, 8);
      parcel.writeLong(startTime);
      int enabled = this.enabled?1:0;
      ParcelWriter.writeHeader(parcel, 6, 4);
      parcel.writeInt(enabled);
      ParcelWriter.writeString(parcel, 7, this.label);
      ParcelWriter.writeParcelable(parcel, 8, this.artwork, flags);
      long endTime = this.endTime;
      ParcelWriter.writeHeader(parcel, 9, 8);
      parcel.writeLong(endTime);
      ParcelWriter.writeParcelable(parcel, 10, this.icon, flags);
      ParcelWriter.writeHeader(parcel, 11, 8);
      parcel.writeLong(this.duration);
      ParcelWriter.writeParcelable(parcel, 12, this.thumbnail, flags);
      ParcelWriter.finishObjectHeader(parcel, header);

   }

   public static final Parcelable.Creator<MediaItemParcel> CREATOR = new MediaItemParcelCreator();

}
