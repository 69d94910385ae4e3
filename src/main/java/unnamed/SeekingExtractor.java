/*
 * Searches a stream for the byte position that matches a target time by repeated linear
 * interpolation. startSearch builds a SearchState from the bounds held in SeekMapImpl. Each
 * searchForPosition call then either asks the caller to seek, through the PositionHolder with a
 * return of 1, or skips ahead and lets the reader classify what it finds as a SeekResult,
 * narrowing the bounds before trying again. The search clears its state and resets the reader once
 * the bounds are within searchThreshold, the reader reports UNSET, or the reader names a final
 * position.
 */
package unnamed;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

public abstract class SeekingExtractor {
    public final SeekMapImpl seekMap;
    public final MediaIdLoader reader;
    public final int searchThreshold;
    /**
     * Null until startSearch runs, and null again after each finished search.
     */
    public SearchState searchState;

    public static final class IdentityConverter implements TimeToPositionMapper {
        @Override
        public final long toTargetTime(final long time) {
            return time;
        }
    }

    public static final class SeekResult {
        public static final SeekResult UNSET;
        public final long position;
        public final int type;
        public final long timeUs;

        static {
            // UNSET, type -3, is the result searchForPosition treats as the reader giving up; it
            // shares seekPosition's placeholder time.
            UNSET = new SeekResult(-3, -9223372036854775807L, -1L);
        }

        private SeekResult(final int type, final long timeUs, final long position) {
            this.type = type;
            this.timeUs = timeUs;
            this.position = position;
        }

        public static SeekResult foundTarget(final long timeUs, final long position) {
            return new SeekResult(-1, timeUs, position);
        }

        public static SeekResult seekPosition(final long position) {
            return new SeekResult(0, -9223372036854775807L, position);
        }

        public static SeekResult retryAt(final long timeUs, final long position) {
            return new SeekResult(-2, timeUs, position);
        }
    }

    public static class SeekMapImpl implements SeekMap {
        public final long durationUs;
        public final long dataStart;
        public final long dataEnd;
        public final long firstTimeUs;
        public final long lastTimeUs;
        public final long lastBytePosition;
        public final TimeToPositionMapper timeConverter;

        public SeekMapImpl(final TimeToPositionMapper timeConverter, final long durationUs, final long dataStart, final long dataEnd, final long firstTimeUs, final long lastTimeUs, final long lastBytePosition) {
            this.timeConverter = timeConverter;
            this.durationUs = durationUs;
            this.dataStart = dataStart;
            this.dataEnd = dataEnd;
            this.firstTimeUs = firstTimeUs;
            this.lastTimeUs = lastTimeUs;
            this.lastBytePosition = lastBytePosition;
        }

        @Override
        public final boolean isSeekable() {
            return true;
        }

        @Override
        public final SeekPoints getSeekPoints(final long time) {
            // Returns one seek point that pairs the requested time with a position interpolated
            // from the converted time and the stored bounds, the same arguments startSearch feeds
            // to SearchState.
            return new SeekPoints(new SeekPoint(time, SearchState.interpolate(this.timeConverter.toTargetTime(time), this.dataStart, this.dataEnd, this.firstTimeUs, this.lastTimeUs, this.lastBytePosition)));
        }

        @Override
        public final long getDurationUs() {
            return this.durationUs;
        }
    }

    public static class SearchState {
        public final long targetTimeUs;
        public final long estimatedPosition;
        public final long dataEnd;
        public long timeLowUs;
        public long bytePositionLow;
        public long timeHighUs;
        public long bytePositionHigh;
        public long nextPosition;

        /**
         * nextPosition is filled at once, so the first searchForPosition call has a target before
         * any reader result.
         */
        public SearchState(final long targetTimeUs, final long estimatedPosition, final long bytePositionLow, final long timeLowUs, final long bytePositionHigh, final long timeHighUs, final long dataEnd) {
            this.targetTimeUs = targetTimeUs;
            this.estimatedPosition = estimatedPosition;
            this.bytePositionLow = bytePositionLow;
            this.timeLowUs = timeLowUs;
            this.bytePositionHigh = bytePositionHigh;
            this.timeHighUs = timeHighUs;
            this.dataEnd = dataEnd;
            this.nextPosition = interpolate(estimatedPosition, bytePositionLow, timeLowUs, bytePositionHigh, timeHighUs, dataEnd);
        }

        // Maps the target linearly from [bytePositionLow, timeUsLow] onto [bytePositionHigh, timeUsHigh), backing off slightly.
        public static long interpolate(final long targetPosition, final long bytePositionLow, final long timeUsLow, final long bytePositionHigh, final long timeUsHigh, final long dataEnd) {
            long k;
            // Example: target 500 with bytePositionLow 0, timeUsLow 1000, bytePositionHigh 0,
            // timeUsHigh 2000 and dataEnd 0 gives a ratio of 2.0 and an estimate of 1000; 1000
            // minus 1000/20 is 950, which lies inside [0, 1999]. When either span is one unit or
            // less, bytePositionHigh is returned as is.
            if (bytePositionHigh + 1L < timeUsHigh && bytePositionLow + 1L < timeUsLow) {
                final long estimate = (long) ((targetPosition - bytePositionLow) * ((float) (timeUsHigh - bytePositionHigh) / (timeUsLow - bytePositionLow)));
                k = Util.constrainValue(estimate + bytePositionHigh - dataEnd - estimate / 20L, bytePositionHigh, timeUsHigh - 1L);
            } else {
                k = bytePositionHigh;
            }
            return k;
        }
    }

    /**
     * The bounds are passed on in positional order: bytePositionLow and bytePositionHigh become
     * dataStart and dataEnd, timeUsLow and timeUsHigh become firstTimeUs and lastTimeUs, and n
     * becomes lastBytePosition.
     */
    public SeekingExtractor(final TimeToPositionMapper timeConverter, final MediaIdLoader loadable, final long durationUs, final long bytePositionLow, final long bytePositionHigh, final long timeUsLow, final long timeUsHigh, final long n, final int searchThreshold) {
        this.reader = loadable;
        this.searchThreshold = searchThreshold;
        this.seekMap = new SeekMapImpl(timeConverter, durationUs, bytePositionLow, bytePositionHigh, timeUsLow, timeUsHigh, n);
    }

    public final int searchForPosition(final ExtractorInput extractorInput, final PositionHolder positionHolder) {
        while (true) {
            final SearchState searchState = this.searchState;
            // getClass throws NullPointerException when no search is active, so startSearch must
            // run first.
            searchState.getClass();
            final long bytePositionHigh = searchState.bytePositionHigh;
            final long timeHighUs = searchState.timeHighUs;
            final long nextPosition = searchState.nextPosition;
            // Stops once the gap between bytePositionHigh and timeHighUs is at most
            // searchThreshold, and returns seekTo for bytePositionHigh.
            if (timeHighUs - bytePositionHigh <= (long) this.searchThreshold) {
                this.searchState = null;
                this.reader.reset();
                return seekTo(extractorInput, bytePositionHigh, positionHolder);
            }
            final long position = nextPosition - extractorInput.getPosition();
            // A target behind the read position, or more than 262144 bytes (256 KiB) ahead, is
            // reached by asking the caller to seek. The state is kept, so the next call finds a
            // distance of 0 and reads from there.
            if (position < 0L || position > 262144L) {
                return seekTo(extractorInput, nextPosition, positionHolder);
            }
            // Nearer targets are reached by reading forward, and resetPeekPosition makes the
            // reader's peeks start at the new spot.
            extractorInput.skipFully((int) position);
            extractorInput.resetPeekPosition();
            // The reader gets the estimated position and reports type -3, -2, -1 or 0; any other
            // type throws IllegalStateException.
            final SeekResult nextSeekOp = this.reader.createRequest(extractorInput, searchState.estimatedPosition);
            final int type = nextSeekOp.type;
            final long timeUs = nextSeekOp.timeUs;
            final long position2 = nextSeekOp.position;
            if (type == -3) {
                this.searchState = null;
                this.reader.reset();
                return seekTo(extractorInput, nextPosition, positionHolder);
            }
            if (type != -2) {
                if (type != -1) {
                    if (type != 0) {
                        throw new IllegalStateException("Invalid case");
                    }
                    // The input is skipped to the final position only when it lies within 256
                    // KiB ahead. The search state is dropped in every case.
                    final long position3 = position2 - extractorInput.getPosition();
                    if (position3 >= 0L && position3 <= 262144L) {
                        extractorInput.skipFully((int) position3);
                    }
                    this.searchState = null;
                    this.reader.reset();
                    return seekTo(extractorInput, position2, positionHolder);
                }
                else {
                    // A foundTarget result narrows timeLowUs and timeHighUs to the reported pair,
                    // then loops with a new estimate.
                    searchState.timeLowUs = timeUs;
                    searchState.timeHighUs = position2;
                    searchState.nextPosition = SearchState.interpolate(searchState.estimatedPosition, searchState.bytePositionLow, searchState.timeLowUs, searchState.bytePositionHigh, searchState.timeHighUs, searchState.dataEnd);
                    continue;
                }
            }
            // A retryAt result narrows bytePositionLow and bytePositionHigh instead, then loops.
            searchState.bytePositionLow = timeUs;
            searchState.bytePositionHigh = position2;
            searchState.nextPosition = SearchState.interpolate(searchState.estimatedPosition, searchState.bytePositionLow, searchState.timeLowUs, searchState.bytePositionHigh, searchState.timeHighUs, searchState.dataEnd);
        }
    }

    /**
     * A call that repeats the current target keeps the search state and its narrowed bounds; any
     * other target, or no state at all, starts again from the seek map.
     */
    public final void startSearch(final long targetTimeUs) {
        final SearchState searchState = this.searchState;
        if (searchState == null || searchState.targetTimeUs != targetTimeUs) {
            final SeekMapImpl seekMap = this.seekMap;
            // Arguments land by position: bytePositionLow gets dataStart, timeLowUs dataEnd,
            // bytePositionHigh firstTimeUs, timeHighUs lastTimeUs, and dataEnd lastBytePosition.
            this.searchState = new SearchState(targetTimeUs, seekMap.timeConverter.toTargetTime(targetTimeUs), seekMap.dataStart, seekMap.dataEnd, seekMap.firstTimeUs, seekMap.lastTimeUs, seekMap.lastBytePosition);
        }
    }

    public static int seekTo(final ExtractorInput extractorInput, final long position, final PositionHolder positionHolder) {
        final long position2 = extractorInput.getPosition();
        // Returns 0 when the input already sits at the position, for example after a final skip
        // landed exactly there; otherwise it stores the position for the caller and returns 1.
        if (position == position2) {
            return 0;
        }
        positionHolder.position = position;
        return 1;
    }
}
