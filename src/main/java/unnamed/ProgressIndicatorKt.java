package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ProgressIndicatorKt {
    /**
     * Draws the surface only when interactor.d() is true; otherwise it opens and closes an empty
     * group. When f is left at its default, it is null.
     */
    public static final void ProgressOverlay(EpisodeInteractor interactor, Function0 onClick, Float f, CacheConfig cacheConfig, Composer2 composer, int changed, int defaultBits) {
        // Throws NullPointerException at once if onClick is null.
        onClick.getClass();
        si1 impl = (si1) composer;
        impl.k0(592987218);
        // Each parameter owns three bits of changed. When the caller left them unset, they are
        // filled in here: 4 means changed, 2 means unchanged.
        int bits = (changed & 6) == 0 ? (impl.g(interactor) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            bits |= impl.i(onClick) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            // With f defaulted, its slot is marked static (384), so f never blocks skipping.
            bits |= 384;
        } else if ((changed & '\u0180') == 0) {
            bits |= impl.g(f) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            bits |= impl.i(cacheConfig) ? 2048 : 1024;
        }
        // Skipping is allowed only when every parameter reads unchanged and the force bit is
        // clear. 1170 is exactly that pattern under the 1171 mask.
        if (impl.Z(bits & 1, (bits & 1171) != 1170)) {
            impl.e0();
            if ((changed & 1) != 0 && !impl.F()) {
                impl.c0();
            } else if ((defaultBits & 4) != 0) {
                f = null;
            }
            impl.t();
            ComposableFlag flag = ComposableSingletons2.singleton;
            if (interactor.d()) {
                impl.i0(481992878);
                SessionFactory modifier = xk6.Companion;
                ColorCompat.Companion.getClass();
                long j = ColorCompat.primary;
                long j2 = ColorCompat.secondary;
                long withAlpha = ColorCompat.withAlpha(j, 0.8f);
                float elevation = ComposeUtilsKt.screenScaledInt(8, 6, impl);
                // The argument flags are remapped to the callee's slots. Bits 4–6 (onClick) go to
                // slot 0, and bits 1–3 (interactor) shift left 6 into slot 2; for example, 4
                // becomes 256.
                Dimens.surface(onClick, modifier, interactor, 0.0f, false, PaddingFactory.create(ComposeUtilsKt.screenScaledInt(16, 6, impl), ComposeUtilsKt.screenScaledInt(16, 6, impl), 0.0f, 0.0f, 12), j, j2, elevation, withAlpha, null, null, null, BundleFactory.composableLambda(-631505013, new SwitchLambda4(1, f, cacheConfig), impl), impl, ((bits >> 3) & 14) | 0x30d80030 | ((bits << 6) & 896));
                impl.s(false);
            } else {
                impl.i0(482831056);
                impl.s(false);
            }
        } else {
            impl.c0();
        }
        ScopeUpdate update = impl.w();
        if (update != null) {
            // Recomposition calls this again with the original changed and defaultBits.
            update.block = new DelegatingFunction(interactor, onClick, f, cacheConfig, changed, defaultBits, 0);
        }
    }

    public static final void ProgressScreen(EpisodeInteractor episodeInteractor, Function0 onClick, CacheConfig cacheConfig, Composer2 composer, int changed, int defaultBits) {
        EpisodeInteractor episodeInteractor2 = episodeInteractor;
        onClick.getClass();
        si1 impl = (si1) composer;
        impl.k0(48704253);
        // A defaulted episodeInteractor is never compared; it always takes state 2.
        int bits = (changed & 6) == 0 ? ((defaultBits & 1) == 0 && impl.g(episodeInteractor) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            bits |= impl.i(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            bits |= impl.i(cacheConfig) ? 256 : 128;
        }
        if (impl.Z(bits & 1, (bits & 147) != 146)) {
            impl.e0();
            if ((changed & 1) != 0 && !impl.F()) {
                impl.c0();
                if ((defaultBits & 1) != 0) {
                    // Clears the episodeInteractor slot, because the argument was not supplied by
                    // the caller.
                    bits &= -15;
                }
            } else if ((defaultBits & 1) != 0) {
                episodeInteractor2 = Dimens.createEpisodeInteractor(6, 2, impl);
                bits &= -15;
            }
            impl.t();
            ComposableFlag flag = ComposableSingletons2.singleton;
            SessionFactory modifier = xk6.Companion;
            ColorCompat.Companion.getClass();
            long j2 = ColorCompat.primary;
            long j3 = ColorCompat.secondary;
            long withAlpha = ColorCompat.withAlpha(j2, 0.8f);
            float elevation = ComposeUtilsKt.screenScaledInt(8, 6, impl);
            Dimens.surface(onClick, modifier, episodeInteractor2, 0.0f, false, PaddingFactory.create(ComposeUtilsKt.screenScaledInt(16, 6, impl), ComposeUtilsKt.screenScaledInt(16, 6, impl), 0.0f, 0.0f, 12), j2, j3, elevation, withAlpha, null, null, null, BundleFactory.composableLambda(-116568741, new ComposeContentLambda(cacheConfig, 0), impl), impl, ((bits >> 3) & 14) | 0x30d80030 | ((bits << 6) & 896));
        } else {
            impl.c0();
        }
        ScopeUpdate update = impl.w();
        if (update != null) {
            update.block = new ProgressScreenUpdate(episodeInteractor2, onClick, cacheConfig, changed, defaultBits, 0);
        }
    }
}
