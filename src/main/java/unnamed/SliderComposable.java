package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SliderComposable implements Function2 {
    public final int changed;
    public final long activeTrackColor;
    public final CacheConfig cacheConfig;
    public final SliderPalette colors;
    public final Function0 content;
    public final boolean enabled;
    public final EpisodeInteractor episodeInteractor;
    public final ViewModifier modifier;
    public final long inactiveTrackColor;
    public final float value;
    public final Scope2 scope;
    public final Function2 thumb;
    public final long thumbColor;
    public final float thumbSize;
    public final Function2 track;

    public SliderComposable(Function0 function0, ViewModifier modifier, EpisodeInteractor episodeInteractor, float f, boolean z, Scope2 scope, long j, long j2, float f2, long j3, Function2 function2, Function2 function22, SliderPalette colors, CacheConfig cacheConfig, int i) {
        this.content = function0;
        this.modifier = modifier;
        this.episodeInteractor = episodeInteractor;
        this.value = f;
        this.enabled = z;
        this.scope = scope;
        this.activeTrackColor = j;
        this.inactiveTrackColor = j2;
        this.thumbSize = f2;
        this.thumbColor = j3;
        this.thumb = function2;
        this.track = function22;
        this.colors = colors;
        this.cacheConfig = cacheConfig;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = UiHelpers.interleaveBits(this.changed | 1);
        Dimens.slider(this.content, this.modifier, this.episodeInteractor, this.value, this.enabled, this.scope, this.activeTrackColor, this.inactiveTrackColor, this.thumbSize, this.thumbColor, this.thumb, this.track, this.colors, this.cacheConfig, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
