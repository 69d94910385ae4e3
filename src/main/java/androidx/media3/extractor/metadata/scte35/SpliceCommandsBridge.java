/*
 * Exposes the package-private SCTE-35 splice command parsers to outside callers; each method
 * forwards the section buffer to the matching parseFromSection and returns the parsed command.
 */
package androidx.media3.extractor.metadata.scte35;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;

/** The package-private SCTE-35 command parsers, for the app's copy of SpliceInfoDecoder (unnamed.PacketSampleExtractor). */
public final class SpliceCommandsBridge {
    private SpliceCommandsBridge() {}

    /**
     * Only this parser receives commandLength.
     */
    public static PrivateCommand privateCommand(ParsableByteArray sectionData, int commandLength, long ptsAdjustment) {
        return PrivateCommand.parseFromSection(sectionData, commandLength, ptsAdjustment);
    }

    /**
     * Unlike the other three parsers, this one takes no ptsAdjustment.
     */
    public static SpliceScheduleCommand scheduleCommand(ParsableByteArray sectionData) {
        return SpliceScheduleCommand.parseFromSection(sectionData);
    }

    /**
     * The insert and time-signal parsers also receive the TimestampAdjuster alongside
     * ptsAdjustment.
     */
    public static SpliceInsertCommand insertCommand(ParsableByteArray sectionData, long ptsAdjustment, TimestampAdjuster timestampAdjuster) {
        return SpliceInsertCommand.parseFromSection(sectionData, ptsAdjustment, timestampAdjuster);
    }

    public static TimeSignalCommand timeSignalCommand(ParsableByteArray sectionData, long ptsAdjustment, TimestampAdjuster timestampAdjuster) {
        return TimeSignalCommand.parseFromSection(sectionData, ptsAdjustment, timestampAdjuster);
    }
}
