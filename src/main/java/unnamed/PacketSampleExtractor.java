/*
 * Decodes an SCTE-35 splice information section from a metadata buffer into at most one Metadata
 * entry. A TimestampAdjuster is kept between calls and rebuilt whenever the buffer's subsample
 * offset differs from the adjuster's offset. The PTS adjustment, command length and command type
 * are read bit by bit from the header. The byte reader then skips the header, and a helper chosen
 * by the type parses the command. Unknown types produce an empty Metadata.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;
import androidx.media3.extractor.metadata.scte35.SpliceCommand;
import androidx.media3.extractor.metadata.scte35.SpliceCommandsBridge;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;

import java.nio.ByteBuffer;

/** Reads a section header from the buffer and decodes the command entry it carries. */
public final class PacketSampleExtractor extends SimpleMetadataDecoder {

  public final ParsableByteArray parsableBytes;
  public final ParsableBitArray bitReader;

  /**
   * Null until the first decode; reused while the subsample offset stays the same.
   */
  public TimestampAdjuster headers;

  public PacketSampleExtractor() {
    parsableBytes = new ParsableByteArray();
    bitReader = new ParsableBitArray();
  }

  @SuppressWarnings("ByteBufferBackingArray")
    @Override
    public final Metadata decode(MetadataInputBuffer sampleHolder, ByteBuffer buffer) {
        ParsableByteArray localParsableBytes;
        ParsableBitArray localBitReader;

        localParsableBytes = this.parsableBytes;
        localBitReader = this.bitReader;

        TimestampAdjuster currentHeaders = this.headers;
        boolean needsReset = true;
        if (currentHeaders != null) {
            long timestampOffset;
            // The offset read is synchronized on the adjuster.
            synchronized (currentHeaders) {
                timestampOffset = currentHeaders.getTimestampOffsetUs();
            }
            needsReset = sampleHolder.subsampleOffsetUs != timestampOffset;
        }
        if (needsReset) {
            // Rebuild the headers when the offset changed.
            this.headers = new TimestampAdjuster(sampleHolder.timeUs);
            // Seeds the fresh adjuster with the sample time minus its subsample offset.
            this.headers.adjustSampleTimestamp(sampleHolder.timeUs - sampleHolder.subsampleOffsetUs);
        }

        // Reads the backing array from index 0 up to the limit, so the buffer must be
        // array-backed; otherwise array() throws.
        byte[] data = buffer.array();
        int limit = buffer.limit();
        localParsableBytes.reset(data, limit);
        localBitReader.reset(data, limit);
        localBitReader.skipBits(39);
        // Combines 1 + 32 bits into a 33-bit value. The mask stops the 32-bit read from
        // sign-extending, so a high bit of 1 with all lower bits 0 gives 2^32.
        long pts = (((long) localBitReader.readBits(1)) << 32) | (localBitReader.readBits(32) & 0xFFFFFFFFL);
        localBitReader.skipBits(20);
        int length = localBitReader.readBits(12);
        int type = localBitReader.readBits(8);

        final SpliceCommand section;
        // The header bits read above total 39 + 33 + 20 + 12 + 8 = 112, which is 14 bytes, so the
        // command starts right after them.
        localParsableBytes.skipBytes(14);

        section =
                switch (type) {
                    case 0 -> new SpliceNullCommand();
                    // Only the private command uses the 12-bit length. Insert and time-signal
                    // commands also get the adjuster built above.
                    case 255 -> SpliceCommandsBridge.privateCommand(
                            localParsableBytes, length, pts);
                    case 4 -> SpliceCommandsBridge.scheduleCommand(
                            localParsableBytes);
                    case 5 -> SpliceCommandsBridge.insertCommand(
                            localParsableBytes, pts, this.headers);
                    case 6 -> SpliceCommandsBridge.timeSignalCommand(
                            localParsableBytes, pts, this.headers);
                    default -> null;
                };

        // An unknown type yields an empty Metadata rather than null.
        if (section == null) {
            return new Metadata();
        }

        return new Metadata(new Metadata.Entry[] {section});
    }
}
