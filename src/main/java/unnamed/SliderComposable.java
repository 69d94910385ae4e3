/*
 * Restart lambda that replays a Dimens.slider call. It captures all fourteen slider arguments and
 * one changed-flag word. Each time the Compose runtime calls it with a Composer, it calls
 * Dimens.slider again with those arguments. Only the flag word is adjusted.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.restartss12.RestartsS12Bridge.Dimens;

public final class SliderComposable implements Function2 {
    /**
     * Flag word; invoke sets bit 0 of it before transforming it with UiHelpers.interleaveBits.
     */
    public final int changed;
    public final long activeTrackColor;
    public final ComposableLambdaImpl cacheConfig;
    public final ModalBottomSheetProperties colors;
    public final Function0 content;
    public final boolean enabled;
    public final SheetState episodeInteractor;
    public final Modifier modifier;
    public final long inactiveTrackColor;
    public final float value;
    public final Shape scope;
    public final Function2 thumb;
    public final long thumbColor;
    public final float thumbSize;
    public final Function2 track;

    /**
     * Arguments are stored by position, so the three longs and two floats must keep their order. j
     * is activeTrackColor, j2 is inactiveTrackColor and j3 is thumbColor; f is value and f2 is
     * thumbSize.
     */
    public SliderComposable(Function0 function0, Modifier modifier, SheetState episodeInteractor, float f, boolean z, Shape scope, long j, long j2, float f2, long j3, Function2 function2, Function2 function22, ModalBottomSheetProperties colors, ComposableLambdaImpl cacheConfig, int i) {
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
        // The first argument must be a Composer; any other type throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 always sets bit 0 whatever was captured. For example, a captured value of 4
        // is passed to interleaveBits as 5.
        int changedFlags = UiHelpers.interleaveBits(this.changed | 1);
        Dimens.slider(this.content, this.modifier, this.episodeInteractor, this.value, this.enabled, this.scope, this.activeTrackColor, this.inactiveTrackColor, this.thumbSize, this.thumbColor, this.thumb, this.track, this.colors, this.cacheConfig, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
