/*
 * Builds the renderer set a media3 player uses: a MediaCodec video renderer, an audio renderer
 * over a default audio sink, a text renderer, two metadata renderers, a camera motion renderer and
 * an image renderer. The constructor fixes the codec selector, adapter factory, joining time and
 * late threshold. createRenderers reads those fields and the mutable decoder fallback flag on each
 * call, so a change to the flag affects only later calls. Video and audio events go to the given
 * listeners through the event handler, while the text and metadata outputs are bound to that
 * handler's looper.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.exoplayer.image.ImageRenderer;
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.metadata.MetadataRenderer;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.text.TextRenderer;
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.spherical.CameraMotionRenderer;

import java.util.ArrayList;

public class RenderersFactory implements androidx.media3.exoplayer.RenderersFactory {

    public final Context context;
    /**
     * The constructor does not set this, so it starts false; it is read on each createRenderers
     * call and applied to both the video and the audio renderer.
     */
    public boolean enableDecoderFallback;
    public final MediaCodecSelector mediaCodecSelector;
    public final long allowedJoiningTimeMs;
    public final long lateThresholdUs;
    public final DefaultMediaCodecAdapterFactory codecAdapterFactory;

    public RenderersFactory(Context context) {
        this.context = context;
        // A single adapter factory instance is shared by the video and audio renderers built from
        // this factory.
        this.codecAdapterFactory = new DefaultMediaCodecAdapterFactory(context);
        this.allowedJoiningTimeMs = 5000L;
        this.mediaCodecSelector = MediaCodecSelector.DEFAULT;
        // Passed unchanged to the video builder as its late threshold for dropping decoder input;
        // nothing else here reads it.
        this.lateThresholdUs = -9223372036854775807L;
    }

    /**
     * Returns a new array on each call, ordered as the renderers are appended below, with video
     * first and the image renderer last.
     */
    public final Renderer[] createRenderers(
            Handler eventHandler,
            VideoRendererEventListener videoRendererEventListener,
            AudioRendererEventListener audioRendererEventListener,
            TextOutput textRendererOutput,
            MetadataOutput mediaServiceEventListener) {

        ArrayList renderers = new ArrayList<>();

        // Video Renderer
        boolean enableDecoderFallback = this.enableDecoderFallback;
        Context videoContext = this.context;
        MediaCodecSelector codecSelector = this.mediaCodecSelector;
        // The video builder uses the shared selector and adapter factory, caps at 50 the frames
        // dropped between reports to the listener, and leaves AV1 sample dependency parsing off.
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
        // The decode-only buffer flag is set only on API 34 and above; on older devices the
        // builder keeps its own default.
        if (sdkInt >= 34) {
            videoBuilder = videoBuilder.experimentalSetEnableMediaCodecBufferDecodeOnlyFlag(false);
        }

        MediaCodecVideoRenderer videoRenderer = videoBuilder.build();
        renderers.add(videoRenderer);

        // Audio Renderer
        final DefaultAudioSink sink =
                new DefaultAudioSink.Builder(videoContext)
                        .setEnableFloatOutput(false)
                        .setEnableAudioTrackPlaybackParams(false)
                        .build();
        // The audio renderer is added only when a sink was built, and it reuses the video's codec
        // selector and the shared adapter factory; the sink has float output and AudioTrack
        // playback parameters turned off.
        if (sink != null) {
            Context audioContext = this.context;
            enableDecoderFallback = this.enableDecoderFallback;
            DefaultMediaCodecAdapterFactory audioCodecAdapterFactory = this.codecAdapterFactory;

            MediaCodecAudioRenderer audioRenderer =
                    new MediaCodecAudioRenderer(
                            audioContext,
                            audioCodecAdapterFactory,
                            codecSelector,
                            enableDecoderFallback,
                            eventHandler,
                            audioRendererEventListener,
                            sink);
            renderers.add(audioRenderer);
        }

        // TextRenderer
        Looper looper = eventHandler.getLooper();
        // The text and metadata outputs are given the event handler's looper, so their callbacks
        // are delivered on that handler's thread.
        TextRenderer metadataRenderer = new TextRenderer(textRendererOutput, looper);
        renderers.add(metadataRenderer);

        Looper looper2 = eventHandler.getLooper();
        MetadataRenderer textRenderer = new MetadataRenderer(mediaServiceEventListener, looper2);
        renderers.add(textRenderer);

        // A second metadata renderer with the same output and looper is appended, so the array
        // holds two metadata renderers.
        MetadataRenderer textRenderer2 = new MetadataRenderer(mediaServiceEventListener, looper2);
        renderers.add(textRenderer2);

        CameraMotionRenderer noOpRenderer = new CameraMotionRenderer();
        renderers.add(noOpRenderer);

        BitmapFactoryImageDecoder.Factory sourceBuilder =
                new BitmapFactoryImageDecoder.Factory(videoContext);
        // The image renderer decodes with a BitmapFactory-based decoder factory and is given no
        // image output.
        ImageRenderer sourceRenderer = new ImageRenderer(sourceBuilder, null);
        renderers.add(sourceRenderer);

        // toArray with an empty array returns a Renderer array sized to the list.
        return (Renderer[]) renderers.toArray(new Renderer[0]);
    }
}
