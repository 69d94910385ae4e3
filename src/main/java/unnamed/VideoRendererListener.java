package unnamed;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

/** VideoRendererEventListener with the (count, offset) order under which the copies report frame processing offsets. */
public interface VideoRendererListener extends VideoRendererEventListener {
    default void onProcessingOffset(int frameCount, long totalProcessingOffsetUs) {
        onVideoFrameProcessingOffset(totalProcessingOffsetUs, frameCount);
    }
}
