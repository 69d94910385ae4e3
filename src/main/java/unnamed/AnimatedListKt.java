/*
 * Compose functions that show a list of painters as a full-size, clipped image area. drawList
 * picks the path by platform version: on API 27 and below it shows only the first painter through
 * drawItem, and above that it delegates to drawAnimatedList. drawAnimatedList keeps a float
 * progress state in composition, starts a frame-timer coroutine that updates it, and paints the
 * frames in a drawBehind block on a Spacer. Each function packs per-parameter change bits into its
 * changed int, forwards them to the function it calls, and ends by handing its arguments to the
 * restart scope with its own tag.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class AnimatedListKt {
    /**
     * Shows nothing when the list is empty on the older path. On the newer path the empty case is
     * handled inside drawAnimatedList.
     */
    public static final void drawList(List list, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1898300046);
        // The list slot gets 4 when another instance is passed, otherwise 2. The modifier slot
        // gets 32 when it changed, otherwise 16, unless the caller already settled it.
        int dirty = (composerImpl.changedInstance(list) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // Mask 19 covers bit 0 and the list and modifier slots. The value 18 (2 + 16) means both
        // are unchanged and bit 0 is clear, and only then may the body be skipped.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The caller's modifier is passed on to either branch.
            ComposableFlag composableFlag = ComposableSingletons2.marker;
            // Older platforms show only the first painter instead of the animation.
            if (Build.VERSION.SDK_INT <= 27) {
                composerImpl.startReplaceGroup(-422132052);
                if (!list.isEmpty()) {
                    // Bit 8 makes drawItem compare the painter by instance. Mask 112 forwards this
                    // function's modifier-slot bits unchanged.
                    drawItem((Painter) CollectionsKt.first(list), modifier, composerImpl, 8 | (dirty & 112));
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-421995249);
                // Mask 126 forwards the list and modifier bits but clears bit 0, so
                // drawAnimatedList always replaces the passed 0.0f with its default interval.
                drawAnimatedList(list, modifier, 0.0f, composerImpl, dirty & 126);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Tag 0 marks this function; drawAnimatedList passes 1 and drawItem 2, along with the
            // original changed flags rather than the computed dirty ones.
            scope.updateScope(new UiKitAppListS7Bridge.Restart(0, list, modifier, 0.0f, changed));
        }
    }

    public static final void drawAnimatedList(List list, Modifier modifier, float interval, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1470065797);
        int dirty;
        // When the caller has already settled the list slot (bits 1-2), its bits are kept and the
        // list is not compared again.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // The interval is never compared. Its slot is set to 128 so that the skip test treats it
        // as unchanged.
        if ((changed & 384) == 0) {
            dirty |= 128;
        }
        // Mask 147 = 1 + 2 + 16 + 128, and 146 means list, modifier and interval are all unchanged
        // with bit 0 clear. For example, dirty = 2 | 16 | 128 may skip.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            // The passed interval is kept only when bit 0 is set and the defaults are still valid.
            // Otherwise it becomes UiKitBridge.sdp(120, 6).
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                interval = UiKitBridge.sdp(120, 6, composerImpl);
            }
            composerImpl.endDefaults();
            ComposableFlag composableFlag = ComposableSingletons2.marker;
            if (list.isEmpty()) {
                ScopeUpdateScope emptyScope = composerImpl.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.updateScope(new UiKitAppListS7Bridge.Restart(1, list, modifier, interval, changed));
                    return;
                }
                return;
            }
            Density storage = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            // The duration is recomputed only when the density or the interval changes. Otherwise
            // the cached float from the slot table is reused.
            boolean storageChanged = composerImpl.changed(storage) | composerImpl.changed(interval);
            Object remembered = composerImpl.rememberedValue();
            if (!storageChanged) {
                Composer2.Companion.getClass();
                if (remembered == Composer.Companion.getEmpty()) {
                    // The pixel value from densityToPx is divided by 1000; a result of 360 gives
                    // 0.36.
                    remembered = UiKitAppS7Shims3Kt.densityToPx(storage, interval) / 1000.0f;
                    composerImpl.updateRememberedValue(remembered);
                }
            } else {
                remembered = UiKitAppS7Shims3Kt.densityToPx(storage, interval) / 1000.0f;
                composerImpl.updateRememberedValue(remembered);
            }
            float timeInSeconds = ((Number) remembered).floatValue();
            Object holderValue = composerImpl.rememberedValue();
            Composer2.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The progress state starts at 0 and is created only once, so it survives
            // recomposition and is shared by the timer and the drawer.
            if (holderValue == empty) {
                holderValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                composerImpl.updateRememberedValue(holderValue);
            }
            MutableFloatState progress = (MutableFloatState) holderValue;
            Unit unit = Unit.INSTANCE;
            boolean timeChanged = composerImpl.changed(timeInSeconds);
            Object timerJob = composerImpl.rememberedValue();
            // The timer block is rebuilt when the duration changes.
            if (timeChanged || timerJob == empty) {
                timerJob = UiKitAppS7Shims3Kt.frameTimer(progress, timeInSeconds);
                composerImpl.updateRememberedValue(timerJob);
            }
            // Because the key is Unit, LaunchedEffect starts its coroutine once on entering
            // composition and does not restart when timerJob is later replaced.
            EffectsKt.LaunchedEffect(unit, (Function2) timerJob, composerImpl, 6);
            // The caller's modifier is expanded to fill the maximum size and clipped, so frames
            // drawn outside the bounds are cut off.
            Modifier boxModifier = ClipKt.clipToBounds(SizeKt.fillMaxSize(modifier, 1.0f));
            boolean listChanged = composerImpl.changedInstance(list);
            Object drawBlock = composerImpl.rememberedValue();
            // The drawer is remembered per list instance. A new list object rebuilds it, while an
            // equal list passed as the same instance does not.
            if (listChanged || drawBlock == empty) {
                drawBlock = UiKitAppS7Shims3Kt.frameDrawer(list, progress);
                composerImpl.updateRememberedValue(drawBlock);
            }
            SpacerKt.Spacer(DrawModifierKt.drawBehind(boxModifier, (Function1) drawBlock), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UiKitAppListS7Bridge.Restart(1, list, modifier, interval, changed));
        }
    }

    /**
     * Draws one painter stretched over the whole area: a clipped, top-start box node holding a
     * full-size Image with no content description.
     */
    public static final void drawItem(Painter painter, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1824396373);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller has not settled the painter slot, bit 8 chooses an instance
            // comparison over equals(); drawList sets it.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(painter) : composerImpl.changedInstance(painter)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ComposableFlag composableFlag = ComposableSingletons2.marker;
            Modifier boxModifier = ClipKt.clipToBounds(SizeKt.fillMaxSize(modifier, 1.0f));
            Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = UiKitNodes.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = UiKitNodes.materialize(composerImpl, boxModifier);
            Function0 factory = UiKitNodes.constructor();
            // A null applier makes invalidApplier throw. The throw null that follows is never
            // reached.
            if (composerImpl.getApplier() == null) {
                UiKitNodes.invalidApplier();
                throw null;
            }
            // During insertion a new node is built from the factory; otherwise the existing node
            // is reused in place.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, locals and key hash must be set on the node before the modifier,
            // which is applied last.
            Updater.set(composerImpl, measurePolicy, ComposeNodes.setMeasurePolicy);
            Updater.set(composerImpl, localMap, ComposeNodes.setCompositionLocalMap);
            Updater.setKeyHash(composerImpl, hashCode, ComposeNodes.setCompositeKeyHash);
            Updater.apply(composerImpl, ComposeNodes.applyNode);
            Updater.set(composerImpl, materialized, ComposeNodes.setModifier);
            Object columnDefaults = UiKitNodes.boxScope();
            Modifier imageModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            ContentScale.Companion.getClass();
            // Mask 14 forwards only the painter-slot bits to Image, because the modifier passed
            // there is a fresh constant.
            ImageKt.Image(painter, null, imageModifier, null, ContentScale.Companion.getFillBounds(), 0.0f, null, composerImpl, 25016 | dirty & 14, 104);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UiKitAppListS7Bridge.Restart(2, painter, modifier, 0.0f, changed));
        }
    }
}
