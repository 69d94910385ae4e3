/*
 * Seek map for a stream that is always seekable but has one start position: any requested time
 * maps to a single seek point at startOffset, which defaults to 0.
 */
package unnamed;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

public final class SingleSegmentSeekMap implements SeekMap {
    public final long durationUs;
    public final long startOffset;

    public SingleSegmentSeekMap(long durationUs) {
        this(durationUs, 0);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // E.g. asking for 2000000 us with startOffset 44 yields the single point (2000000, 44).
        return new SeekPoints(new SeekPoint(timeUs, this.startOffset));
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    public SingleSegmentSeekMap(long durationUs, long startOffset) {
        this.durationUs = durationUs;
        this.startOffset = startOffset;
    }
}
