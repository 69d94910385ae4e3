/*
 * Describes a media stream split into chunks, with each chunk's byte size, file offset, start time
 * and duration held in parallel arrays indexed alike. getSeekPoints answers a seek by finding the
 * chunk that starts at or before the requested time. When the request falls between two chunk
 * starts, it also offers the following chunk. getDurationUs reports where the last chunk ends.
 */
package unnamed;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

import java.util.Arrays;

public final class ChunkIndex implements SeekMap
{
    public final long totalDurationUs;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    public final int length;

    public ChunkIndex(final int[] sizes, final long[] offsets, final long[] durationsUs, final long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        final int length = sizes.length;
        this.length = length;
        if (length > 0) {
            // The total runs to the end of the last chunk: a last start of 2000 plus a last
            // duration of 500 gives 2500 microseconds.
            this.totalDurationUs = durationsUs[length - 1] + timesUs[length - 1];
        }
        else {
            this.totalDurationUs = 0L;
        }
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(final long timeUs) {
        final long[] timesUs = this.timesUs;
        // timesUs must be sorted ascending; the search returns the last index whose time is at
        // most timeUs, and clamps to 0 when every start is later.
        final int index = Util.binarySearchFloor(timesUs, timeUs, true, true);
        final long[] offsets = this.offsets;
        final SeekPoint seekPoint = new SeekPoint(timesUs[index], offsets[index]);
        // Example: starts {0, 1000, 2000} and a request of 1500 give index 1 at 1000, which is
        // earlier and not last, so the points at 1000 and 2000 are both returned; requests of 1000
        // or 2500 yield one point.
        if (seekPoint.timeUs >= timeUs || index == this.length - 1) {
            return new SeekPoints(seekPoint);
        }
        return new SeekPoints(seekPoint, new SeekPoint(timesUs[index + 1], offsets[index + 1]));
    }

    @Override
    public final long getDurationUs() {
        return this.totalDurationUs;
    }

    @Override
    public final String toString() {
        final int length = this.length;
        final String sizesText = Arrays.toString(this.sizes);
        final String offsetsText = Arrays.toString(this.offsets);
        final String timesText = Arrays.toString(this.timesUs);
        final String durationsText = Arrays.toString(this.durationsUs);
        final StringBuilder sb = new StringBuilder("ChunkIndex(length=");
        sb.append(length);
        sb.append(", sizes=");
        sb.append(sizesText);
        sb.append(", offsets=");
        sb.append(offsetsText);
        sb.append(", timeUs=");
        sb.append(timesText);
        sb.append(", durationsUs=");
        sb.append(durationsText);
        sb.append(")");
        return sb.toString();
    }
}
