/*
 * Audio processor that drops a set number of frames from the start and end of linear PCM input.
 * onFlush sizes a holding buffer for the end frames and sets the start bytes to skip, using the
 * current input format. queueInput skips start bytes, then emits all but the newest bytes that fit
 * the holding buffer, keeping those back. At end of stream, if configure ran since the last flush,
 * the held bytes are counted as trimmed and dropped; otherwise getOutput emits them once the base
 * class has ended.
 */
package unnamed;
import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.BaseAudioProcessor;
import androidx.media3.common.util.Util;

import java.nio.ByteBuffer;

public final class TrimSilenceProcessor extends BaseAudioProcessor {
    /**
     * Held-back bytes at the front of buffer, never more than its length.
     */
    public int pendingBytes;
    /**
     * True from configure until the next flush; while true, end of stream discards the held bytes.
     */
    public boolean active;
    public int trimEndFrames;
    /**
     * Start bytes still to drop; set from trimStartFrames on flush.
     */
    public int remainingSkipBytes;
    public int trimStartFrames;
    /**
     * Holds the newest bytes, which may still be trimmed from the end; sized to trimEndFrames
     * frames on flush.
     */
    public byte[] buffer;
    /**
     * Frames dropped so far, from the start skip and from discarded held bytes; nothing here
     * resets it.
     */
    public long trimmedFrames;

    public TrimSilenceProcessor() {
        byte[] emptyBuffer = Util.EMPTY_BYTE_ARRAY;
        this.buffer = emptyBuffer;
    }

    @Override
    public final AudioFormat onConfigure(AudioFormat inputAudioFormat) {
        if (!Util.isEncodingLinearPcm(inputAudioFormat.encoding)) {
            // Only linear PCM is accepted, because trimming counts whole frames of a fixed byte
            // size; the checked exception is thrown unchecked.
            throw sneakyThrow(new UnsupportedFormatException(inputAudioFormat));
        }
        this.active = true;
        // With nothing to trim, NOT_SET makes the base class treat the processor as inactive.
        if (this.trimStartFrames == 0 && this.trimEndFrames == 0) {
            return AudioFormat.NOT_SET;
        }
        return inputAudioFormat;
    }

    @Override
    public final ByteBuffer getOutput() {
        // Once the base class has ended, any held bytes become one last output buffer and the
        // count is cleared, so isEnded can turn true.
        if (super.isEnded() && this.pendingBytes > 0) {
            replaceOutputBuffer(this.pendingBytes).put(this.buffer, 0, this.pendingBytes).flip();
            this.pendingBytes = 0;
        }
        return super.getOutput();
    }

    @Override
    public final long getDurationAfterProcessorApplied(long durationUs) {
        long totalTrimFrames = this.trimEndFrames + this.trimStartFrames;
        // Duration shrinks by both trim counts at the input sample rate, floored at zero. For
        // example, 1,000 start plus 1,000 end frames at 44,100 Hz remove about 45,351 us.
        return Math.max(0, durationUs - Util.sampleCountToDurationUs(totalTrimFrames, inputAudioFormat.sampleRate));
    }

    @Override
    public final void onReset() {
        this.buffer = Util.EMPTY_BYTE_ARRAY;
    }

    @Override
    public final void onFlush() {
        if (this.active) {
            this.active = false;
            // The buffer holds trimEndFrames whole frames, for example 100 frames of 4-byte frames
            // is 400 bytes.
            this.buffer = new byte[this.trimEndFrames * inputAudioFormat.bytesPerFrame];
            this.remainingSkipBytes = this.trimStartFrames * inputAudioFormat.bytesPerFrame;
        }
        this.pendingBytes = 0;
    }

    @Override
    public final void onQueueEndOfStream() {
        if (this.active) {
            if (this.pendingBytes > 0) {
                // Held bytes are discarded and counted, for example 400 bytes at 4 bytes per frame
                // add 100 trimmed frames.
                this.trimmedFrames += this.pendingBytes / inputAudioFormat.bytesPerFrame;
            }
            this.pendingBytes = 0;
        }
    }

    @Override
    public final boolean isEnded() {
        // Not ended while held bytes remain for getOutput to emit.
        return super.isEnded() && this.pendingBytes == 0;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int remaining;
        int inputSize = inputBuffer.position();
        int limit = inputBuffer.limit();
        // Holds the number of unread input bytes, limit minus position.
        int remainingSkippedFrames = limit - inputSize;
        if (remainingSkippedFrames != 0) {
            // Drops up to remainingSkipBytes from the front by moving the position. For example,
            // 1,000 bytes with 400 still to skip leave 600 and add 100 frames at 4 bytes per
            // frame.
            int skipBytes = Math.min(remainingSkippedFrames, this.remainingSkipBytes);
            this.trimmedFrames += skipBytes / inputAudioFormat.bytesPerFrame;
            this.remainingSkipBytes -= skipBytes;
            inputBuffer.position(inputSize + skipBytes);
            // Output starts only after every start byte has been skipped.
            if (this.remainingSkipBytes <= 0) {
                remaining = remainingSkippedFrames - skipBytes;
                // Bytes that can be emitted now are those held plus new input minus the buffer's
                // capacity, for example 0 + 600 - 400 = 200. At zero or below, both counts below
                // clamp to zero and all new bytes are held.
                int newBufferSize = this.pendingBytes + remaining - this.buffer.length;
                ByteBuffer bufferInput = replaceOutputBuffer(newBufferSize);
                // The oldest held bytes go out first, up to that count; with 0 held, none come
                // from the buffer.
                int bytesWrittenFromBuffer = Util.constrainValue(newBufferSize, 0, this.pendingBytes);
                bufferInput.put(this.buffer, 0, bytesWrittenFromBuffer);
                int bytesWrittenFromInput = Util.constrainValue(newBufferSize - bytesWrittenFromBuffer, 0, remaining);
                // The limit is lowered so only the chosen input bytes are copied, here 200 of 600,
                // then restored.
                inputBuffer.limit(inputBuffer.position() + bytesWrittenFromInput);
                bufferInput.put(inputBuffer);
                inputBuffer.limit(limit);
                remaining -= bytesWrittenFromInput;
                this.pendingBytes -= bytesWrittenFromBuffer;
                byte[] pending = this.buffer;
                // Unsent held bytes shift to the front, then the remaining input (400 here) is
                // appended, refilling the buffer without exceeding its capacity.
                System.arraycopy(pending, bytesWrittenFromBuffer, pending, 0, this.pendingBytes);
                inputBuffer.get(this.buffer, this.pendingBytes, remaining);
                this.pendingBytes += remaining;
                // Flip makes the written bytes readable as output.
                bufferInput.flip();
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
