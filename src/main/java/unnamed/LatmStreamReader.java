/*
 * Splits an AAC LATM/LOAS elementary stream from a transport stream into AAC access units for a
 * media3 TrackOutput. consume runs a byte-level state machine: it finds the sync pattern, reads
 * the 13-bit frame length and buffers the whole frame. It then uses a bit reader to parse the
 * frame's StreamMuxConfig, when one is present, and the payload length. The bit reader and
 * packetBuffer share one backing array, so bytes copied in through one are read out through the
 * other. packetStarted sets the timestamp, each emitted frame advances it by one frame duration,
 * and seek drops the stored config so frames are skipped until one carries a config again.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.AacUtil;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.ElementaryStreamReader;
import androidx.media3.extractor.ts.TsPayloadReader;

import java.util.Collections;
import java.util.Objects;

public final class LatmStreamReader implements ElementaryStreamReader {
    /**
     * State 0, which has no constant, scans for the first sync byte; these constants name the
     * later steps of one frame.
     */
    private static final int STATE_FINDING_SYNC_2 = 1;
    private static final int STATE_READING_HEADER = 2;
    private static final int STATE_READING_SAMPLE = 3;
    /**
     * Wraps the same array as packetBuffer, so it must be reset whenever packetBuffer reallocates,
     * or frame bytes and payload reads would use different arrays.
     */
    public final ParsableBitArray bitReader;
    public final String language;
    public final int roleFlags;
    public final String containerMimeType;
    public final ParsableByteArray packetBuffer;
    public TrackOutput output;
    /**
     * Holds C.TIME_UNSET until packetStarted supplies a PES timestamp, and is advanced by
     * frameDurationUs after each emitted frame.
     */
    public long timeUs;
    public String trackId;
    public Format format;
    public int state;
    /**
     * The second sync byte; its low five bits are the high bits of the frame length.
     */
    public int header;
    public int bytesRead;
    /**
     * Set once a frame with an inline StreamMuxConfig is parsed; while false, frames that reuse
     * the previous config are dropped.
     */
    public boolean hasConfig;
    public long frameDurationUs;
    public int frameLength;
    public String codecs;
    public int sampleRate;
    public int channelCount;
    /**
     * Must be 0; any other value makes consume throw ParserException.
     */
    public int audioMuxVersionA;
    /**
     * Only 0 (one subframe per frame) lets a payload be emitted; other values throw.
     */
    public int subFrameCount;
    public int frameLengthType;
    public boolean otherDataPresent;
    public long otherDataLength;

    /**
     * The 1024-byte initial buffer grows in the length step when a frame is longer.
     */
    public LatmStreamReader(String language, int roleFlags, String containerMimeType) {
        this.language = language;
        this.roleFlags = roleFlags;
        this.containerMimeType = containerMimeType;
        this.packetBuffer = new ParsableByteArray(1024);
        this.bitReader = new ParsableBitArray(this.packetBuffer.getData());
        this.timeUs = C.TIME_UNSET;
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        // generateNewId must run before getTrackId and getFormatId; the getTrackId calls whose
        // results are unused have no effect here.
        idGenerator.generateNewId();
        idGenerator.getTrackId();
        // Track type 1 is C.TRACK_TYPE_AUDIO; trackId actually stores the format id, which becomes
        // the Format id.
        this.output = extractorOutput.track(idGenerator.getTrackId(), 1);
        idGenerator.getTrackId();
        this.trackId = idGenerator.getFormatId();
    }

    @Override
    public void packetStarted(long pesTimeUs, int flags) {
        // Overwrites whatever time earlier frames advanced to, so every PES timestamp re-anchors
        // the running time; the flags are ignored.
        this.timeUs = pesTimeUs;
    }

    @Override
    public void packetFinished(boolean isEndOfInput) {
    }

    @Override
    public void seek() {
        // Clearing hasConfig makes frames wait for a new inline config; format is kept, so an
        // identical config after the seek does not re-announce the format.
        this.state = 0;
        this.timeUs = C.TIME_UNSET;
        this.hasConfig = false;
    }

    @Override
    public void consume(ParsableByteArray data) throws ParserException {
        // createTracks must have run first to set output.
        Objects.requireNonNull(this.output);

        while (data.bytesLeft() > 0) {
            switch (this.state) {
                case 0:
                    // 86 is 0x56; with the top three bits of the next byte (mask 0xE0) it forms
                    // the 11-bit LOAS sync word 0x2B7.
                    if (data.readUnsignedByte() == 86) {
                        this.state = STATE_FINDING_SYNC_2;
                    }
                    break;
                case 1:
                    int secondByte = data.readUnsignedByte();
                    if ((secondByte & 224) == 224) {
                        this.header = secondByte;
                        this.state = STATE_READING_HEADER;
                    } else if (secondByte != 86) {
                        this.state = 0;
                    }
                    break;
                case 2:
                    // -225 is ~0xE0, so the header's low five bits become the high bits of a
                    // 13-bit length: header 0xE1 then 0x20 gives (0x01 << 8) | 0x20 = 288 bytes,
                    // and the maximum is 8191.
                    this.frameLength = (this.header & -225) << 8 | data.readUnsignedByte();
                    if (this.frameLength > this.packetBuffer.getData().length) {
                        // ensureCapacity may replace the backing array, so the bit reader is
                        // pointed at the new one to keep both views on the same bytes.
                        this.packetBuffer.ensureCapacity(this.frameLength);
                        byte[] newData = this.packetBuffer.getData();
                        this.bitReader.getClass();
                        this.bitReader.reset(newData, newData.length);
                    }

                    this.bytesRead = 0;
                    this.state = STATE_READING_SAMPLE;
                    break;
                case 3:
                    // Copies no more than the rest of the frame, so a frame split across consume
                    // calls resumes at bytesRead.
                    int bytesToRead = Math.min(data.bytesLeft(), this.frameLength - this.bytesRead);
                    byte[] sampleArray = this.bitReader.data;
                    data.readBytes(sampleArray, this.bytesRead, bytesToRead);
                    this.bytesRead += bytesToRead;
                    if (this.bytesRead == this.frameLength) {
                        this.bitReader.setPosition(0);
                        // A 0 first bit means a StreamMuxConfig follows; a 1 reuses the last
                        // parsed one.
                        if (!this.bitReader.readBit()) {
                            this.hasConfig = true;
                            int audioMuxVersion = this.bitReader.readBits(1);
                            this.audioMuxVersionA = audioMuxVersion == 1 ? this.bitReader.readBits(1) : 0;
                            if (this.audioMuxVersionA != 0) {
                                throw ParserException.createForMalformedContainer(null, null);
                            }

                            if (audioMuxVersion == 1) {
                                // For version 1, taraBufferFullness is a LATM value: two bits give
                                // the byte count minus one, then that many bytes follow, e.g. bits
                                // 01 mean 16 bits, which are read and discarded.
                                int tvb = this.bitReader.readBits(2) + 1;
                                this.bitReader.readBits(8 * tvb);
                            }

                            if (!this.bitReader.readBit()) {
                                throw ParserException.createForMalformedContainer(null, null);
                            }

                            // Only one program and one layer, both coded as 0, are supported.
                            this.subFrameCount = this.bitReader.readBits(6);
                            int numProgs = this.bitReader.readBits(4);
                            int numLayers = this.bitReader.readBits(3);
                            if (numProgs != 0 || numLayers != 0) {
                                throw ParserException.createForMalformedContainer(null, null);
                            }

                            if (audioMuxVersion == 0) {
                                // The AudioSpecificConfig is parsed, then the reader rewinds to
                                // copy exactly the bits it consumed as initialization data; 13
                                // bits would round up to (13 + 7) / 8 = 2 bytes.
                                int startPos = this.bitReader.getPosition();
                                int bitPos = this.bitReader.bitsLeft();
                                AacUtil.Config config = AacUtil.parseAudioSpecificConfig(this.bitReader, true);
                                this.codecs = config.codecs;
                                this.sampleRate = config.sampleRateHz;
                                this.channelCount = config.channelCount;
                                int configBitsLength = bitPos - this.bitReader.bitsLeft();
                                this.bitReader.setPosition(startPos);
                                byte[] initializationData = new byte[(configBitsLength + 7) / 8];
                                this.bitReader.readBits(initializationData, 0, configBitsLength);
                                Format format = new Format.Builder()
                                        .setId(this.trackId)
                                        .setContainerMimeType(this.containerMimeType)
                                        .setSampleMimeType(MimeTypes.AUDIO_AAC)
                                        .setCodecs(this.codecs)
                                        .setChannelCount(this.channelCount)
                                        .setSampleRate(this.sampleRate)
                                        .setInitializationData(Collections.singletonList(initializationData))
                                        .setLanguage(this.language)
                                        .setRoleFlags(this.roleFlags)
                                        .build();
                                // Configs repeated in the stream build an equal Format, so the
                                // output is only re-announced when something changed.
                                if (!format.equals(this.format)) {
                                    this.format = format;
                                    // An AAC frame holds 1024 samples, so the duration is 1024 *
                                    // 1,000,000 / rate; at 48000 Hz this is 21333 us after integer
                                    // division.
                                    this.frameDurationUs = 1024000000L / format.sampleRate;
                                    this.output.format(format);
                                }
                            } else {
                                // Version 1 prefixes the config with its length in bits as a LATM
                                // value; after parsing, the rest of that declared length is
                                // skipped, e.g. 40 declared bits with 35 consumed skips 5.
                                int ascLen = 8 * (this.bitReader.readBits(2) + 1);
                                long bitsRead = (long) this.bitReader.readBits(ascLen);
                                int ascPosition = this.bitReader.bitsLeft();
                                AacUtil.Config config = AacUtil.parseAudioSpecificConfig(this.bitReader, true);
                                this.codecs = config.codecs;
                                this.sampleRate = config.sampleRateHz;
                                this.channelCount = config.channelCount;
                                this.bitReader.skipBits((int) (bitsRead - (ascPosition - this.bitReader.bitsLeft())));
                            }

                            // The type sets the width of the field skipped next: 8 bits of buffer
                            // fullness for 0, a 9-bit length for 1, 6 bits for 3 to 5 and 1 bit
                            // for 6 and 7; 2 calls Preconditions.fail() and returns from consume.
                            this.frameLengthType = this.bitReader.readBits(3);
                            switch (this.frameLengthType) {
                                case 0:
                                    this.bitReader.skipBits(8);
                                    break;
                                case 1:
                                    this.bitReader.skipBits(9);
                                    break;
                                case 2:
                                default:
                                    Preconditions.fail();
                                    return;
                                case 3:
                                case 4:
                                case 5:
                                    this.bitReader.skipBits(6);
                                    break;
                                case 6:
                                case 7:
                                    this.bitReader.skipBits(1);
                            }

                            this.otherDataPresent = this.bitReader.readBit();
                            this.otherDataLength = 0L;
                            // Version 1 stores the length as a LATM value; version 0 uses escape
                            // bytes, each read as a continue bit plus 8 bits shifted in, so 1,
                            // 0x01, 0, 0x10 gives 0x0110 = 272 bits.
                            if (this.otherDataPresent) {
                                if (audioMuxVersion == 1) {
                                    int otherDataLenBits = 8 * (this.bitReader.readBits(2) + 1);
                                    this.otherDataLength = this.bitReader.readBits(otherDataLenBits);
                                } else {
                                    boolean otherDataLenTmp;
                                    do {
                                        otherDataLenTmp = this.bitReader.readBit();
                                        this.otherDataLength <<= 8;
                                        this.otherDataLength += this.bitReader.readBits(8);
                                    } while (otherDataLenTmp);
                                }
                            }

                            // If the CRC-present flag is set, its 8-bit checksum is skipped
                            // without being checked.
                            if (this.bitReader.readBit()) {
                                this.bitReader.skipBits(8);
                            }
                        } else if (!this.hasConfig) {
                            // The frame reuses a config not seen yet, for example right after a
                            // seek, so it is discarded and the sync search resumes.
                            this.state = 0;
                            break;
                        }

                        if (this.audioMuxVersionA != 0) {
                            throw ParserException.createForMalformedContainer(null, null);
                        }

                        if (this.subFrameCount != 0) {
                            throw ParserException.createForMalformedContainer(null, null);
                        }

                        // Only frameLengthType 0 reaches a payload here; every other type throws.
                        if (this.frameLengthType == 0) {
                            int tmp;
                            int muxSlotLength = 0;

                            // The mux slot length is a sum of bytes ended by the first byte below
                            // 255: 255 then 20 gives 275 bytes.
                            do {
                                tmp = this.bitReader.readBits(8);
                                muxSlotLength += tmp;
                            } while (tmp == 255);

                            int bitPosition = this.bitReader.getPosition();
                            // At a byte boundary packetBuffer is just positioned there (bit 40 is
                            // byte 5); otherwise the payload bits are copied to the start of the
                            // shared array so sampleData reads aligned bytes.
                            if ((bitPosition & 7) == 0) {
                                this.packetBuffer.setPosition(bitPosition >> 3);
                            } else {
                                this.bitReader.readBits(this.packetBuffer.getData(), 0, muxSlotLength * 8);
                                this.packetBuffer.setPosition(0);
                            }

                            this.output.sampleData(this.packetBuffer, muxSlotLength);
                            // packetStarted must have supplied a timestamp before the first frame
                            // is emitted.
                            Assertions.checkState(this.timeUs != C.TIME_UNSET);
                            // Flag 1 is C.BUFFER_FLAG_KEY_FRAME, so every AAC frame is marked as a
                            // sync sample.
                            this.output.sampleMetadata(this.timeUs, 1, muxSlotLength, 0, null);
                            // Further frames from the same PES packet get timestamps spaced by the
                            // frame duration.
                            this.timeUs += this.frameDurationUs;
                            if (this.otherDataPresent) {
                                this.bitReader.skipBits((int) this.otherDataLength);
                            }

                            // Any bytes after the payload and other data are ignored; the next
                            // frame is found by the sync search.
                            this.state = 0;
                        } else {
                            throw ParserException.createForMalformedContainer(null, null);
                        }
                    }
                    break;
                default:
                    Preconditions.fail();
                    return;
            }
        }

    }
}
