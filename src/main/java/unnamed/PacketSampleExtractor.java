package unnamed;

import java.nio.ByteBuffer;

/** Reads a section header from the buffer and decodes the command entry it carries. */
public final class PacketSampleExtractor extends MetadataBufferDecoder {

  public final ParsableBytes parsableBytes;
  public final BitReader bitReader;

  public Headers2 headers;

  public PacketSampleExtractor() {
    parsableBytes = new ParsableBytes();
    bitReader = new BitReader();
  }

  @SuppressWarnings("ByteBufferBackingArray")
    @Override
    public final DecodedMetadata decode(MetadataInput sampleHolder, ByteBuffer buffer) {
        ParsableBytes localParsableBytes;
        BitReader localBitReader;

        localParsableBytes = this.parsableBytes;
        localBitReader = this.bitReader;

        Headers2 currentHeaders = this.headers;
        boolean needsReset = true;
        // Headers are reused while the holder's offset equals the stored timestampOffset, which is
        // read under the headers' lock. The first call always builds new ones.
        if (currentHeaders != null) {
            long timestampOffset;
            synchronized (currentHeaders) {
                timestampOffset = currentHeaders.timestampOffset;
            }
            needsReset = sampleHolder.offsetUs != timestampOffset;
        }
        if (needsReset) {
            // Rebuild the headers when the offset changed.
            this.headers = new Headers2(sampleHolder.timeUs);
            this.headers.adjustTimestamp(sampleHolder.timeUs - sampleHolder.offsetUs);
        }

        // array() needs a writable, array-backed buffer and throws otherwise.
        byte[] data = buffer.array();
        int limit = buffer.limit();
        localParsableBytes.reset(limit, data);
        localBitReader.reset(limit, data);
        // Bit layout before the command: 39 bits skipped, a 33-bit pts (1 high bit plus 32), 20
        // bits skipped, a 12-bit length and an 8-bit type. That is 112 bits, the 14 bytes skipped
        // below.
        localBitReader.skipBits(39);
        // The mask stops a 32-bit value with its top bit set from sign-extending over the high
        // bit.
        long pts = (((long) localBitReader.readBits(1)) << 32) | (localBitReader.readBits(32) & 0xFFFFFFFFL);
        localBitReader.skipBits(20);
        int length = localBitReader.readBits(12);
        int type = localBitReader.readBits(8);

        final CommandEntry section;
        localParsableBytes.skip(14);

        section =
                switch (type) {
                    case 0 -> new EmptyEntry();
                    case 255 -> PrivateDataEntry.parse(
                            localParsableBytes, length, pts);
                    case 4 -> ScheduleEntry.parse(
                            localParsableBytes);
                    case 5 -> InsertEntry.parse(
                            localParsableBytes, pts, this.headers);
                    case 6 -> TimeSignalEntry.parse(
                            localParsableBytes, pts, this.headers);
                    // Unknown types give null, which produces an empty DecodedMetadata.
                    default -> null;
                };

        if (section == null) {
            return new DecodedMetadata();
        }

        return new DecodedMetadata(new androidx.media3.common.d[] {section});
    }
}
