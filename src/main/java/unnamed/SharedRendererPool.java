/*
 * Keeps a fixed array of renderers obtained from a source. At construction each renderer gets its
 * index, a session id and a clock, and the pool then exposes them as an array and a count. Builder
 * asks the source for the renderers with a handler and four callback objects, and release calls w
 * on every renderer in array order.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class SharedRendererPool implements jy8 {
    public final gy8[] renderers;

    private SharedRendererPool(final gy8[] renderers) {
        // Copies the caller's array, so later changes to that array do not change the pool; the
        // renderer objects themselves are shared.
        final gy8[] renderers2 = new gy8[renderers.length];
        this.renderers = renderers2;
        System.arraycopy(renderers, 0, renderers2, 0, renderers.length);
        for (int i = 0; i < renderers.length; ++i) {
            final gy8 renderer = this.renderers[i];
            final g68 sessionId = g68.c;
            final lna clock = p71.a;
            // Every renderer must be a tf0, or the cast throws ClassCastException during
            // construction.
            final tf0 baseRenderer = (tf0)renderer;
            // Stores the position in the array, so the renderer at index 2 gets 2.
            baseRenderer.e_3 = i;
            baseRenderer.f = sessionId;
            baseRenderer.g = clock;
        }
    }

    public SharedRendererPool(final gy8[] renderers, final eg2 marker) {
        this(renderers);
    }

    @Override
    public final iy8[] a() {
        final gy8[] renderers = this.renderers;
        // A new array is built on each call, so callers cannot alter the pool's own array.
        final iy8[] array = new iy8[renderers.length];
        for (int i = 0; i < renderers.length; ++i) {
            final tf0 baseRenderer = (tf0)renderers[i];
            baseRenderer.getClass();
            array[i] = baseRenderer;
        }
        return array;
    }

    @Override
    public final void release() {
        final gy8[] renderers = this.renderers;
        for (int length = renderers.length, i = 0; i < length; ++i) {
            final tf0 baseRenderer = (tf0)renderers[i];
            // qa8.q receives whether h is 0 before w runs on each renderer.
            qa8.q(baseRenderer.h == 0);
            baseRenderer.w();
        }
    }

    @Override
    public final int size() {
        return this.renderers.length;
    }

    public static final class Builder
    {
        public final my8 source;
        
        public Builder(final Context context) {
            this.source = new ig2(context);
        }
        
        public Builder(final my8 source) {
            this.source = source;
        }
        
        public final SharedRendererPool build() {
            final Handler handler = anb.r(null);
            // The source is cast to ig2; this always holds when the Context constructor was used,
            // but any other my8 passed to the second constructor makes build throw.
            return new SharedRendererPool(((ig2)this.source).a(handler, new fg2(this), new gg2(this), new vc2(27), new vc2(28)), null);
        }
    }
}
