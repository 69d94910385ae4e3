/*
 * Keeps a fixed array of renderers obtained from a source. At construction each renderer gets its
 * index, a session id and a clock, and the pool then exposes them as an array and a count. Builder
 * asks the source for the renderers with a handler and four callback objects, and release calls w
 * on every renderer in array order.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.BaseRenderer;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.RendererCapabilitiesList;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class SharedRendererPool implements RendererCapabilitiesList {
    public final Renderer[] renderers;

    private SharedRendererPool(final Renderer[] renderers) {
        // Copies the caller's array, so later changes to that array do not change the pool; the
        // renderer objects themselves are shared.
        final Renderer[] renderers2 = new Renderer[renderers.length];
        this.renderers = renderers2;
        System.arraycopy(renderers, 0, renderers2, 0, renderers.length);
        for (int i = 0; i < renderers.length; ++i) {
            final Renderer renderer = this.renderers[i];
            final PlayerId sessionId = PlayerId.UNSET;
            final Clock clock = Clock.DEFAULT;
            // Every renderer must be a tf0, or the cast throws ClassCastException during
            // construction.
            final BaseRenderer baseRenderer = (BaseRenderer)renderer;
            // Stores the position in the array, so the renderer at index 2 gets 2.
            baseRenderer.init(i, sessionId, clock);
        }
    }

    public SharedRendererPool(final Renderer[] renderers, final Object marker) {
        this(renderers);
    }

    @Override
    public final RendererCapabilities[] getRendererCapabilities() {
        final Renderer[] renderers = this.renderers;
        // A new array is built on each call, so callers cannot alter the pool's own array.
        final RendererCapabilities[] array = new RendererCapabilities[renderers.length];
        for (int i = 0; i < renderers.length; ++i) {
            final BaseRenderer baseRenderer = (BaseRenderer)renderers[i];
            baseRenderer.getClass();
            array[i] = baseRenderer;
        }
        return array;
    }

    @Override
    public final void release() {
        final Renderer[] renderers = this.renderers;
        for (int length = renderers.length, i = 0; i < length; ++i) {
            final BaseRenderer baseRenderer = (BaseRenderer)renderers[i];
            // qa8.q receives whether h is 0 before w runs on each renderer.
            Assertions.checkState(baseRenderer.getState() == 0);
            baseRenderer.release();
        }
    }

    @Override
    public final int size() {
        return this.renderers.length;
    }

    public static final class Builder
    {
        public final RenderersFactory source;
        
        public Builder(final Context context) {
            this.source = new DefaultRenderersFactory(context);
        }
        
        public Builder(final RenderersFactory source) {
            this.source = source;
        }
        
        public final SharedRendererPool build() {
            final Handler handler = Util.createHandlerForCurrentOrMainLooper(null);
            // The source is cast to ig2; this always holds when the Context constructor was used,
            // but any other my8 passed to the second constructor makes build throw.
            return new SharedRendererPool(((DefaultRenderersFactory)this.source).createRenderers(handler, new VideoRendererEventListener() {}, new AudioRendererEventListener() {}, cues -> {}, metadata -> {}), null);
        }
    }
}
