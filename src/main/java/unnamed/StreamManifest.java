/*
 * Describes a DASH-style stream as timing fields plus a list of periods, each with adaptation sets
 * of representations. A period's duration comes from the gap to the next period's start; for the
 * last period, it comes from the total duration. copy keeps only the representations named by
 * stream keys and drops periods with no keys. It then moves the remaining periods' start times
 * earlier by the durations of the dropped periods before them. Throughout, -9223372036854775807
 * marks an unset time and is carried through rather than used in arithmetic.
 */
package unnamed;
import androidx.media3.common.StreamKey;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.dash.manifest.AdaptationSet;
import androidx.media3.exoplayer.dash.manifest.Period;
import androidx.media3.exoplayer.dash.manifest.ProgramInformation;
import androidx.media3.exoplayer.dash.manifest.Representation;
import androidx.media3.exoplayer.dash.manifest.ServiceDescriptionElement;
import androidx.media3.exoplayer.dash.manifest.UtcTimingElement;
import androidx.media3.exoplayer.offline.FilterableManifest;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/** the manifest of a stream */
public class StreamManifest implements FilterableManifest  {

    final public long durationUs;
    final public ServiceDescriptionElement serviceDescription;
    final public UtcTimingElement utcTiming;
    final public boolean isLive;
    final public long windowDurationUs;
    final public long timeShiftBufferDepthUs;
    final public long targetLiveOffsetUs;
    final public Uri baseUri;
    final public long minLiveOffsetUs;
    final public long startTimeUs;
    final public long minBufferTimeUs;
    final public List<Period> periods;
    final public ProgramInformation metadata;

    public StreamManifest(long startTimeUs, long durationUs, long windowDurationUs, boolean isLive, long timeShiftBufferDepthUs, long minBufferTimeUs, long targetLiveOffsetUs, long minLiveOffsetUs, UtcTimingElement utcTiming, ServiceDescriptionElement serviceDescription, ProgramInformation metadata, Uri baseUri, List<Period> periods) {
        
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.windowDurationUs = windowDurationUs;
        this.isLive = isLive;
        this.timeShiftBufferDepthUs = timeShiftBufferDepthUs;
        this.minBufferTimeUs = minBufferTimeUs;
        this.targetLiveOffsetUs = targetLiveOffsetUs;
        this.minLiveOffsetUs = minLiveOffsetUs;
        this.utcTiming = utcTiming;
        this.serviceDescription = serviceDescription;
        this.baseUri = baseUri;
        this.metadata = metadata;
        // A null period list becomes an empty list, so size and index calls never meet null.
        this.periods = periods == null ? Collections.emptyList() : periods;
    }


    @Override
    public final StreamManifest copy(List keys) {
        // Works on a private copy because sorting, polling and addFirst all mutate it; the
        // caller's list stays unchanged. Sorting groups keys by period, then group, then stream.
        LinkedList<StreamKey> keySet = new LinkedList<>(keys);
        Collections.sort(keySet);
        // Sentinel key so that polling never runs past the end of the list.
        keySet.add(new StreamKey(-1, -1, -1));

        ArrayList<Period> newPeriods = new ArrayList<>();
        long shiftUs = 0;
        for (int i = 0; i < periods.size(); i++) {
            // A period with no key is dropped, and its duration is added to the shift applied to
            // later periods. An unset duration adds nothing.
            if (keySet.peek().periodIndex != i) {
                long periodDurationUs = getPeriodDurationUs(i);
                if (periodDurationUs != -9223372036854775807L) {
                    shiftUs += periodDurationUs;
                }
            } else {
                // For example, with starts at 0, 10000 and 25000 ms, a total of 40 s and keys only
                // for period 2, the shift is 25 s. Period 2 then starts at 0 ms, and the new total
                // is 15 s.
                Period period = getPeriod(i);
                List<AdaptationSet> adaptationSets = period.adaptationSets;
                ArrayList<AdaptationSet> newAdaptationSets = new ArrayList<>();
                StreamKey key = keySet.poll();
                int periodIndex = key.periodIndex;
                // The outer loop builds one adaptation set per group index in this period; because
                // of sorting, every key for a group is adjacent.
                do {
                    int adaptationIndex = key.groupIndex;
                    // A group or stream index outside the manifest throws
                    // IndexOutOfBoundsException from the list.
                    AdaptationSet adaptationSet = adaptationSets.get(adaptationIndex);
                    List<Representation> representations = adaptationSet.representations;
                    ArrayList<Representation> newRepresentations = new ArrayList<>();
                    do {
                        Representation representation = representations.get(key.streamIndex);
                        newRepresentations.add(representation);
                        // Polls after each representation, so a repeated key adds the same
                        // representation twice. The sentinel's -1 indexes end both loops.
                        key = keySet.poll();
                    } while (key.periodIndex == periodIndex && key.groupIndex == adaptationIndex);
                    AdaptationSet setCopy = new AdaptationSet(adaptationSet.id, adaptationSet.type, newRepresentations, adaptationSet.accessibilityDescriptors, adaptationSet.essentialProperties, adaptationSet.supplementalProperties);
                    newAdaptationSets.add(setCopy);
                } while (key.periodIndex == periodIndex);
                // The key that ended the loops belongs to a later period, or is the sentinel, so
                // it goes back to the head for the next peek.
                keySet.addFirst(key);
                // The shift is kept in microseconds and converted once here, because period starts
                // are in milliseconds.
                Period newPeriod = new Period(period.id, period.startMs - Util.usToMs(shiftUs), newAdaptationSets, period.eventStreams);
                newPeriods.add(newPeriod);
            }
        }
        // An unset total duration stays unset; otherwise it shrinks by the dropped periods' total.
        long newDurationUs = durationUs != -9223372036854775807L ? durationUs - shiftUs : -9223372036854775807L;
        return new StreamManifest(startTimeUs, newDurationUs, windowDurationUs, isLive, timeShiftBufferDepthUs, minBufferTimeUs, targetLiveOffsetUs, minLiveOffsetUs, utcTiming, serviceDescription, metadata, baseUri, newPeriods);
    }

    public final long getPeriodDurationMs(int index) {
        return Util.usToMs(getPeriodDurationUs(index));
    }

    public final Period getPeriod(int periodIndex) {
        return periods.get(periodIndex);
    }

    public final long getPeriodDurationUs(int index) {
        List periods = this.periods;
        // For the last period the duration is the total duration minus its start. For other
        // periods it is the next start minus this start, converted to microseconds; for example,
        // starts of 0 and 10000 ms give 10,000,000 us.
        if (index == periods.size() - 1) {
            long j = durationUs;
            if (j == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            return j - Util.msToUs(((Period) periods.get(index)).startMs);
        }
        return Util.msToUs(((Period) periods.get(index + 1)).startMs - ((Period) periods.get(index)).startMs);
    }
}
