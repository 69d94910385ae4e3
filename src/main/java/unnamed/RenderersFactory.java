package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;

import java.util.ArrayList;

/**
 * Builds the renderer list for playback. Each call creates new renderer instances, so no renderer
 * is shared between two built arrays.
 */
public class RenderersFactory implements RenderersFactory2 {

    public final Context context;
    /**
     * This field is not final and is read on each buildRenderers call, so a change affects only
     * renderers built after it.
     */
    public boolean enableDecoderFallback;
    public final CodecSelector mediaCodecSelector;
    public final long allowedJoiningTimeMs;
    public final long lateThresholdUs;
    public final MediaCodecAdapterFactory codecAdapterFactory;

    public RenderersFactory(Context context) {
        this.context = context;
        this.codecAdapterFactory = new MediaCodecAdapterFactory(context);
        // 5000 ms lets the video renderer take up to five seconds to join playback that is already
        // running.
        this.allowedJoiningTimeMs = 5000L;
        this.mediaCodecSelector = MediaDefaults.CODEC_SELECTOR;
        // This value equals Long.MIN_VALUE + 1 and is passed unchanged as the late threshold for
        // dropping decoder input.
        this.lateThresholdUs = -9223372036854775807L;
    }

    public final Renderer[] buildRenderers(
            Handler eventHandler,
            VideoRendererListener videoRendererEventListener,
            AudioRendererListener audioRendererEventListener,
            TextOutput textRendererOutput,
            EventListener mediaServiceEventListener) {

        // Renderers appear in the returned array in the order they are added here.
        ArrayList renderers = new ArrayList<>();

        // Video Renderer
        boolean enableDecoderFallback = this.enableDecoderFallback;
        Context videoContext = this.context;
        CodecSelector codecSelector = this.mediaCodecSelector;
        MediaCodecVideoRenderer.Builder videoBuilder =
                new MediaCodecVideoRenderer.Builder(videoContext)
                        .setCodecAdapterFactory(this.codecAdapterFactory)
                        .setMediaCodecSelector(codecSelector)
                        .setAllowedJoiningTimeMs(this.allowedJoiningTimeMs)
                        .setEnableDecoderFallback(enableDecoderFallback)
                        .setEventHandler(eventHandler)
                        .setEventListener(videoRendererEventListener)
                        .setMaxDroppedFramesToNotify(50)
                        .experimentalSetParseAv1SampleDependencies(false)
                        .experimentalSetLateThresholdToDropDecoderInputUs(this.lateThresholdUs);

        int sdkInt = Build.VERSION.SDK_INT;
        // This builder option is set only on API level 34 and above. Older devices keep the
        // builder's default.
        if (sdkInt >= 34) {
            videoBuilder = videoBuilder.experimentalSetEnableMediaCodecBufferDecodeOnlyFlag(false);
        }

        MediaCodecVideoRenderer videoRenderer = videoBuilder.build();
        renderers.add(videoRenderer);

        // Audio Renderer
        final DefaultAudioSink sink =
                new DefaultAudioSink.Builder(videoContext)
                        .setEnableFloatOutput(false)
                        .setEnableAudioOutputPlaybackParameters(false)
                        .build();
        if (sink != null) {
            Context audioContext = this.context;
            enableDecoderFallback = this.enableDecoderFallback;
            MediaCodecAdapterFactory audioCodecAdapterFactory = this.codecAdapterFactory;

            androidx.media3.exoplayer.audio.c audioRenderer =
                    new androidx.media3.exoplayer.audio.c(
                            audioContext,
                            audioCodecAdapterFactory,
                            codecSelector,
                            enableDecoderFallback,
                            eventHandler,
                            audioRendererEventListener,
                            sink);
            renderers.add(audioRenderer);
        }

        // MetadataRenderer
        Looper looper = eventHandler.getLooper();
        MetadataRenderer metadataRenderer = new MetadataRenderer(textRendererOutput, looper);
        renderers.add(metadataRenderer);

        Looper looper2 = eventHandler.getLooper();
        TextRenderer textRenderer = new TextRenderer(mediaServiceEventListener, looper2);
        renderers.add(textRenderer);

        TextRenderer textRenderer2 = new TextRenderer(mediaServiceEventListener, looper2);
        renderers.add(textRenderer2);

        NoOpRenderer noOpRenderer = new NoOpRenderer();
        renderers.add(noOpRenderer);

        MediaSourceFactory.Builder sourceBuilder =
                new MediaSourceFactory.Builder(videoContext);
        MediaSourceRenderer sourceRenderer = new MediaSourceRenderer(sourceBuilder, null);
        renderers.add(sourceRenderer);

        // Passing a zero-length array makes toArray allocate a Renderer array of exactly the
        // list's size.
        return (Renderer[]) renderers.toArray(new Renderer[0]);
    }
}
