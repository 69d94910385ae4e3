/*
 * Holds the state for reading video tag payloads into a TrackOutput. It keeps flags for whether a
 * format and a keyframe have been output, the current frame type and length field size, a header
 * buffer preloaded with the NAL start code bytes, and a four-byte scratch buffer.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.NalUnitUtil;
import androidx.media3.extractor.TrackOutput;

/** Holds the buffers and state used while reading video tag payloads. */
public final class PacketReader extends TagReaderBase {
    public int frameType;
    public boolean hasOutputKeyframe;
    public boolean hasOutputFormat;
    public final ParsableByteArray headerBuffer;
    public final ParsableByteArray scratchBuffer;
    public int lengthFieldSize;

    public PacketReader(TrackOutput trackOutput) {
        super(trackOutput);
        this.headerBuffer = new ParsableByteArray(NalUnitUtil.NAL_START_CODE);
        this.scratchBuffer = new ParsableByteArray(4);
    }
}
