/*
 * Reads a raw ADTS audio stream into a single audio track. sniff accepts the input if, after any
 * ID3 tags, it finds four sync words in a row, each at the end of the frame before it. init must
 * run before read, because read writes to the output it stores. Each read call passes up to 2048
 * bytes to the AdtsReader. When the flags ask for it, read first peeks up to 1000 frame headers to
 * get an average frame size and a constant-bitrate seek map; otherwise the stream is unseekable.
 * id3Buffer is a 10-byte scratch area that adtsScratch reads bit by bit.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ConstantBitrateSeekMap;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.ts.AdtsReader;
import androidx.media3.extractor.ts.TsPayloadReader;

import java.io.EOFException;
import java.io.IOException;

public final class AdtsExtractor implements Extractor {
    /**
     * Bit 1 asks for a constant-bitrate seek map when the input length is known. Bit 2 asks for
     * the bitrate scan even when the length is unknown, and the constructor makes it set bit 1
     * too.
     */
    public final int flags;
    public final ParsableByteArray adtsBuffer;
    public final AdtsReader adtsReader = new AdtsReader(true, "audio/mp4a-latm");

    public boolean hasOutputSeekMap;
    public boolean hasOutputFirstSample;
    public boolean hasScannedBitrate;
    public final ParsableBitArray adtsScratch;

    /**
     * Stays -1 unless the scan finds at least one frame without losing sync.
     */
    public int averageFrameSize;
    public long timeUs;
    public final ParsableByteArray id3Buffer;
    /**
     * Starts at -1. It holds the byte length of the leading ID3 tags, which read passes to
     * ConstantBitrateSeekMap as the first frame's position.
     */
    public long id3Size;
    public ExtractorOutput output;

    @Override
    public final void release() {
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        // position is the start of the candidate frame. It begins after the ID3 tags and moves
        // forward one byte on each failed match.
        int position = skipId3Tag(input);
        int start = position;
        int frameCount = 0;
        int totalSize = 0;
        while (true) {
            DefaultExtractorInput peekInput = (DefaultExtractorInput) input;
            peekInput.peekFully(this.id3Buffer.getData(), 0, 2, false);
            ParsableByteArray id3Buffer2 = this.id3Buffer;
            id3Buffer2.setPosition(0);
            // Looks for the ADTS sync word.
            if ((id3Buffer2.readUnsignedShort() & 0xfff6) != 65520) {
                // No sync word here, so the peek rewinds and retries one byte further on, and the
                // frames counted so far are dropped.
                peekInput.resetPeekPosition();
                peekInput.advancePeekPosition(position + 1, false);
                position++;
                totalSize = 0;
                frameCount = totalSize;
            } else {
                frameCount++;
                // This is reached on the fourth sync word in a row, when totalSize holds the sizes
                // of the three frames before it. For example, 100 + 50 + 40 = 190 bytes, which
                // passes.
                if (frameCount >= 4 && totalSize > 188) {
                    return true;
                }
                // The 2-byte peek left the peek position at header byte 2, so these are bytes 2 to
                // 5. Bits 14 to 26 of them are the 13-bit frame length.
                peekInput.peekFully(this.id3Buffer.getData(), 0, 4, false);
                this.adtsScratch.setPosition(14);
                int frameSize = this.adtsScratch.readBits(13);
                // A length of 6 or less can't even cover the header bytes already peeked, so this
                // start is dropped.
                if (frameSize <= 6) {
                    position++;
                    peekInput.resetPeekPosition();
                    peekInput.advancePeekPosition(position, false);
                    totalSize = 0;
                    frameCount = totalSize;
                } else {
                    // The peek position is 6 bytes into the frame, so this lands where the next
                    // header should start.
                    peekInput.advancePeekPosition(frameSize - 6, false);
                    totalSize += frameSize;
                }
            }
            // Gives up once the candidate start is 8192 bytes past the ID3 tags.
            if (position - start >= 8192) {
                return false;
            }
        }
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        ExtractorOutput output = this.output;
        // Throws NullPointerException if init has not set the output.
        output.getClass();
        long length = input.getLength();
        int i = this.flags;
        // The scan runs when flag 2 is set, or when flag 1 is set and the length is known. It runs
        // at most once, because hasScannedBitrate stays true.
        if (!((i & 2) == 0 && ((i & 1) == 0 || length == -1))) {
            if (!this.hasScannedBitrate) {
                this.averageFrameSize = -1;
                input.resetPeekPosition();
                if (input.getPosition() == 0) {
                    skipId3Tag(input);
                }
                int frameCount = 0;
                long totalSize = 0;
                try {
                    // Lets the EOFException handler below compile.
                    if (false) {
                        throw (EOFException) null;
                    }
                    while (input.peekFully(this.id3Buffer.getData(), 0, 2, true)) {
                        this.id3Buffer.setPosition(0);
                        // Losing sync sets frameCount to zero, so no average is taken from a
                        // partly broken stream.
                        if ((this.id3Buffer.readUnsignedShort() & 0xfff6) != 65520) {
                            frameCount = 0;
                            break;
                        } else if (!input.peekFully(this.id3Buffer.getData(), 0, 4, true)) {
                            break;
                        } else {
                            this.adtsScratch.setPosition(14);
                            int frameSize = this.adtsScratch.readBits(13);
                            if (frameSize <= 6) {
                                // The flag is set before the throw, so a later read does not scan
                                // again.
                                this.hasScannedBitrate = true;
                                throw ParserException.createForMalformedContainer("Malformed ADTS stream", null);
                            }
                            totalSize += (long) frameSize;
                            frameCount++;
                            if (frameCount != 1000) {
                                if (!input.advancePeekPosition(frameSize - 6, true)) {
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                } catch (EOFException e) {
                    // The end of the input ends the scan.
                }
                // Rewinds the peek so that the real read below starts at the current position.
                input.resetPeekPosition();
                if (frameCount > 0) {
                    // For example, 1000 frames totalling 371,000 bytes give 371.
                    this.averageFrameSize = (int) (totalSize / ((long) frameCount));
                } else {
                    this.averageFrameSize = -1;
                }
                this.hasScannedBitrate = true;
            }
        }
        int read = input.read(this.adtsBuffer.getData(), 0, 2048);
        boolean endOfInput = read == -1;
        if (!this.hasOutputSeekMap) {
            boolean canUseConstantBitrate = (i & 1) != 0 && this.averageFrameSize > 0;
            // The seek map waits while a constant bitrate is possible but the reader has not yet
            // reported a sample duration (still C.TIME_UNSET). At end of input it is written
            // anyway.
            if (!canUseConstantBitrate || this.adtsReader.getSampleDurationUs() != -9223372036854775807L || endOfInput) {
                if (canUseConstantBitrate && this.adtsReader.getSampleDurationUs() != -9223372036854775807L) {
                    // The bitrate is frame bits over frame duration. For example, 371 bytes and
                    // 23,219 µs give 371 * 8,000,000 / 23,219 = 127,826 bits per second.
                    this.output.seekMap(new ConstantBitrateSeekMap(length, this.id3Size, (int) ((((long) this.averageFrameSize) * 8000000) / this.adtsReader.getSampleDurationUs()), this.averageFrameSize, (i & 2) != 0));
                } else {
                    this.output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
                }
                this.hasOutputSeekMap = true;
            }
        }
        if (endOfInput) {
            return -1;
        }
        this.adtsBuffer.setPosition(0);
        this.adtsBuffer.setLimit(read);
        // The first chunk after init or a seek opens a packet at timeUs, so sample times count
        // from there.
        if (!this.hasOutputFirstSample) {
            this.adtsReader.packetStarted(this.timeUs, TsPayloadReader.FLAG_DATA_ALIGNMENT_INDICATOR);
            this.hasOutputFirstSample = true;
        }
        this.adtsReader.consume(this.adtsBuffer);
        return 0;
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.hasOutputFirstSample = false;
        this.adtsReader.seek();
        this.timeUs = timeUs;
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
        TsPayloadReader.TrackIdGenerator trackIdGenerator = new TsPayloadReader.TrackIdGenerator(0, 1);
        this.adtsReader.createTracks(output, trackIdGenerator);
        output.endTracks();
    }

    /**
     * Peeks over back-to-back ID3 tags, leaves the peek position just after them and returns their
     * total length. Fewer than 10 bytes left makes peekFully throw EOFException.
     */
    public final int skipId3Tag(ExtractorInput input) throws IOException {
        int i = 0;
        while (true) {
            input.peekFully(this.id3Buffer.getData(), 0, 10);
            this.id3Buffer.setPosition(0);
            // 4801587 is "ID3" read as a 24-bit value.
            if (this.id3Buffer.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the two version bytes and the flags byte to reach the synchsafe size, which
            // does not include the 10-byte header.
            this.id3Buffer.skipBytes(3);
            int tagLength = this.id3Buffer.readSynchSafeInt();
            int fullLength = tagLength + 10;
            i += fullLength;
            // The peek position is already past the header, so this reaches the next possible tag.
            // A 100-byte tag adds 110 to i.
            input.advancePeekPosition(tagLength);
        }
        input.resetPeekPosition();
        input.advancePeekPosition(i);
        // Only the first call records the size, so later calls do not move the seek map's data
        // start.
        if (this.id3Size == -1) {
            this.id3Size = (long) i;
        }
        return i;
    }

    public AdtsExtractor(int flags) {
        this.id3Buffer = new ParsableByteArray(10);
        // Shares id3Buffer's array, so bit reads see the bytes just peeked.
        this.adtsScratch = new ParsableBitArray(this.id3Buffer.getData());
        this.id3Size = -1;
        this.averageFrameSize = -1;
        this.adtsBuffer = new ParsableByteArray(2048);
        // Flag 2 also turns on flag 1.
        this.flags = (flags & 2) != 0 ? flags | 1 : flags;
    }

    public AdtsExtractor() {
        this(0);
    }

}
