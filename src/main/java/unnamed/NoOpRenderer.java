/*
 * Renders a camera-motion track. Only the "application/x-camera-motion" format is claimed as
 * supported. Each render call reads samples up to 100 ms past the playback position, decodes three
 * floats from each 16-byte sample, and hands them to a listener set by handleMessage. Disabling or
 * seeking tells the listener to reset.
 */
package unnamed;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.BaseRenderer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.video.spherical.CameraMotionListener;

import androidx.media3.common.Format;

import java.nio.ByteBuffer;

public final class NoOpRenderer extends BaseRenderer {

    public final DecoderInputBuffer decoderInputBuffer;

    public final ParsableByteArray motionBuffer;

    public long lastSampleTimeUs;

    public CameraMotionListener renderListener;

    public NoOpRenderer() {
        super(6);
        this.decoderInputBuffer = new DecoderInputBuffer(1);
        this.motionBuffer = new ParsableByteArray();
    }

    @Override
    public final int supportsFormat(Format format) {
        return "application/x-camera-motion".equals(format.sampleMimeType) ? RendererCapabilities.create(4, 0, 0, 0) : RendererCapabilities.create(0, 0, 0, 0);
    }

    @Override
    public final boolean isReady() {
        // Reports ready unconditionally, so playback never waits on motion data.
        return true;
    }

    @Override
    public final boolean isEnded() {
        return hasReadStreamToEnd();
    }

    @Override
    public final void render(long j, long j2) {
        float[] f;
        // Reads ahead while the last sample time is below position plus 100000 µs. At j = 2000000
        // it keeps reading until a sample reaches 2100000.
        while (!hasReadStreamToEnd() && this.lastSampleTimeUs < 100000 + j) {
            DecoderInputBuffer decoderInputBuffer = this.decoderInputBuffer;
            decoderInputBuffer.clear();
            FormatHolder formatHolder = getFormatHolder();
            formatHolder.clear();
            // Stops for this call on any result other than -4 or when flag 4 is set; later samples
            // are read on a later call.
            if (readSource(formatHolder, decoderInputBuffer, 0) != -4 || decoderInputBuffer.isEndOfStream()) {
                return;
            }
            long j3 = decoderInputBuffer.timeUs;
            this.lastSampleTimeUs = j3;
            // Samples before the last reset position, or any sample read with no listener, are
            // consumed but never delivered.
            boolean z = j3 < getLastResetPositionUs();
            if (this.renderListener == null || z) {
                continue;
            }
            decoderInputBuffer.flip();
            ByteBuffer byteBuffer = decoderInputBuffer.data;
            String name = Util.DEVICE;
            // a sample holds a 4-byte header followed by three float values
            if (byteBuffer.remaining() != 16) {
                f = null;
            } else {
                byte[] array = byteBuffer.array();
                int limit = byteBuffer.limit();
                ParsableByteArray buffer = this.motionBuffer;
                buffer.reset(array, limit);
                // Skips the 4 header bytes from the array offset, so the three reads cover bytes 4
                // to 15.
                buffer.setPosition(byteBuffer.arrayOffset() + 4);
                f = new float[3];
                for (int i2 = 0; i2 < 3; i2++) {
                    f[i2] = Float.intBitsToFloat(buffer.readInt());
                }
            }
            if (f != null) {
                // The timestamp is made relative to the stream by subtracting streamOffsetUs.
                this.renderListener.onCameraMotion(this.lastSampleTimeUs - getStreamOffsetUs(), f);
            }
        }
    }

    @Override
    public final String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public final void handleMessage(int messageType, Object message) {
        // Only message type 8 sets the listener; others are ignored, and a message that is not a
        // CameraMotionListener fails the cast.
        if (messageType == 8) {
            this.renderListener = (CameraMotionListener) message;
        }
    }

    @Override
    public final void onDisabled() {
        CameraMotionListener listener = this.renderListener;
        if (listener != null) {
            listener.onCameraMotionReset();
        }
    }

    @Override
    public final void onPositionReset(long j, boolean z) {
        // Long.MIN_VALUE keeps the read-ahead condition true, so reading resumes at once after a
        // seek.
        this.lastSampleTimeUs = Long.MIN_VALUE;
        CameraMotionListener listener = this.renderListener;
        if (listener != null) {
            listener.onCameraMotionReset();
        }
    }
}
