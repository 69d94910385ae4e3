package unnamed.epitems12;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.InspectableValueKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import story.tv.drama.reels.feature.insideEpisode.domain.model.Episode;
import unnamed.AnalyticsEventTracker;
import unnamed.ApiErrorHandler;
import unnamed.ConfigRepository2;
import unnamed.ContentRepository;
import unnamed.ExploreNavigator;
import unnamed.PipController;
import unnamed.PlayerPoolManager;
import unnamed.UiKitBridge;
import unnamed.player2s11.Player2S11Bridge;
import unnamed.player3s11.Player3S11Bridge;

/**
 * Shims for helper epitem: Java classes under the made-up names unnamed/EpisodeItemContent.java uses,
 * brought in there by single-type imports (Java has no import aliases). Each maps to the real Compose API (javap on
 * the served runtime / ui / foundation 1.9.4 jars) or to the app's code (ComposeUtils.kt). Wrapper classes
 * (UiModifier, LayoutMeasurePolicy) only carry a real value between these shims.
 */
public final class EpitemS12Bridge {
    private EpitemS12Bridge() {
    }

    // ---- dead reads ----

    /** Composer.Companion (only its class is read). */
    public static final class Composer2 {
        public static final Composer.Companion Companion = Composer.Companion;
    }

    /** The file's composable-singletons holder: the isTraceInProgress marker, read and dropped. */
    public static final class ComposableSingletonsHolder {
        public static final unnamed.ComposableSingletons2 INSTANCE = new unnamed.ComposableSingletons2();
    }

    /** Modifier.Companion, in the file's view (only its class is read). */
    public static final class ModifierCompanion {
        public final Modifier value = Modifier.Companion;
    }

    /** Alignment.Companion (only its class is read). */
    public static final class LayoutAlignment {
        public static final Alignment.Companion Companion = Alignment.Companion;
    }

    // ---- modifiers ----

    /** A Modifier as the file passes it between these shims (withTransform -> materializeWithGroup -> node setter). */
    public static final class UiModifier {
        public static final ModifierCompanion Companion = new ModifierCompanion();

        public final Modifier value;

        UiModifier(Modifier value) {
            this.value = value;
        }
    }

    /** The inspector info of Modifier.composed: NoInspectorInfo. */
    public static final class PointerKey {
        public static final Function1 DEFAULT = InspectableValueKt.getNoInspectorInfo();
    }

    /**
     * ComposeUtils (lbc) as this file calls it: withTransform and materializeWithGroup are not in ComposeUtils.kt;
     * episodeDetailContent forwards to unnamed.ComposeUtils (ComposeUtils.kt), the Box content's scope being
     * BoxScopeInstance.
     */
    public static final class ComposeUtils {
        /** Modifier.composed(inspectorInfo, factory). */
        public static UiModifier withTransform(Modifier modifier, Function1 inspectorInfo, Function3 factory) {
            return new UiModifier(ComposedModifierKt.composed(modifier, inspectorInfo, factory));
        }

        public static UiModifier materializeWithGroup(Composer composer, UiModifier modifier) {
            return new UiModifier(Player2S11Bridge.ComposeUtils.materializeWithGroup(composer, modifier.value));
        }

        public static void episodeDetailContent(Player3S11Bridge.ColumnDefaults boxScope, boolean isLoading,
                PipController playbackInfo, ApiErrorHandler sheetController, PlayerPoolManager pagerController,
                ExploreNavigator playerHandle, AnalyticsEventTracker episodeController, int episodeIndex, String seriesId,
                String seriesName, int episodeCount, boolean isFollowing, boolean isActive, String coverUrl,
                String videoUrl, String description, Episode episode, List episodes, String seasonTitle,
                String seasonCover, String seasonId, Function0 onBackClick, Function0 onNextEpisodeAutoPlayChange,
                Function0 onPlaybackStateChange, Function2 onFullscreenChange, Function0 onToggleAutoPlay,
                Function0 onFavouriteToggle, Function1 onEpisodePageSet, Function1 onToggleFollow, Function1 onToggleLike,
                ContentRepository subtitleState, State videoPlayer, boolean isVip, Function1 onEpisodeChange,
                Integer selectedSeason, List seasons, Boolean isAutoPlay, String likeCountText, ConfigRepository2 adConfig,
                int adInterval, String watermarkText, Function0 onSeek, String sourceTag, boolean watermarkEnabled,
                int watermarkBrandId, boolean listMode, Composer composer, int changed) {
            unnamed.ComposeUtils.episodeDetailContent(BoxScopeInstance.INSTANCE, isLoading, playbackInfo, sheetController,
                    pagerController, playerHandle, episodeController, episodeIndex, seriesId, seriesName, episodeCount,
                    isFollowing, isActive, coverUrl, videoUrl, description, episode, episodes, seasonTitle, seasonCover,
                    seasonId, onBackClick, onNextEpisodeAutoPlayChange, onPlaybackStateChange, onFullscreenChange,
                    onToggleAutoPlay, onFavouriteToggle, onEpisodePageSet, onToggleFollow, onToggleLike, subtitleState,
                    videoPlayer, isVip, onEpisodeChange, selectedSeason, seasons, isAutoPlay, likeCountText, adConfig,
                    adInterval, watermarkText, onSeek, sourceTag, watermarkEnabled, watermarkBrandId, listMode, composer,
                    changed);
        }
    }

    public static final class ComposeUtils2 {
        public static void throwInvalidApplier() {
            ComposablesKt.invalidApplier();
        }
    }

    // ---- inlined Box node ----

    public static final class AlignmentCompanion {
        /** Box's default content alignment. */
        public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    }

    /** A layout node's measure policy, as the node setter takes it. */
    public static final class LayoutMeasurePolicy {
        public final MeasurePolicy value;

        LayoutMeasurePolicy(MeasurePolicy value) {
            this.value = value;
        }
    }

    public static final class BoxLayouts {
        /** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
        public static LayoutMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
            return new LayoutMeasurePolicy(Player3S11Bridge.BoxLayouts.boxMeasurePolicy(alignment, propagateMinConstraints));
        }
    }

    public static final class NodeFactory {
        /** ComposeUiNode.Constructor. */
        public static final class Constructor implements Function0<Object> {
            @Override
            public Object invoke() {
                return Player2S11Bridge.ComposeNodes.CONSTRUCTOR.invoke();
            }
        }
    }

    /** ComposeUiNode's setters (player2's NodeSetter shims). */
    public static final class ComposeNodes {
        public static final NodeFactory.Constructor CONSTRUCTOR = new NodeFactory.Constructor();
        public static final Player2S11Bridge.NodeSetter SET_MEASURE_POLICY = Player2S11Bridge.ComposeNodes.SET_MEASURE_POLICY;
        public static final Player2S11Bridge.NodeSetter SET_LOCALS = Player2S11Bridge.ComposeNodes.SET_DENSITY;
        public static final Player2S11Bridge.NodeSetter SET_KEY_HASH = Player2S11Bridge.ComposeNodes.SET_HASH_CODE;
        public static final Player2S11Bridge.NodeSetter NODE_INIT = Player2S11Bridge.ComposeNodes.SET_BLOCK;
        public static final Player2S11Bridge.NodeSetter SET_MODIFIER = Player2S11Bridge.ComposeNodes.SET_MODIFIER;
    }

    /** Updater of the inlined Layout node; the wrapped values are unwrapped here. */
    public static final class NodeUpdater {
        /** Updater.set: applied when inserting or when the value changed. */
        public static void setIfChanged(Composer composer, Object value, Player2S11Bridge.NodeSetter setter) {
            if (value instanceof UiModifier) {
                value = ((UiModifier) value).value;
            } else if (value instanceof LayoutMeasurePolicy) {
                value = ((LayoutMeasurePolicy) value).value;
            }
            UiKitBridge.setNodeValue(composer, value, setter.block);
        }

        /** Applied only while the node is inserted. */
        public static void initIfInserting(Composer composer, int value, Player2S11Bridge.NodeSetter setter) {
            Player2S11Bridge.Updater.initIfInserting(composer, value, setter);
        }

        /** compose-ui 1.9.4's Layout has no such hook: nothing to apply. */
        public static void setBlock(Composer composer, Player2S11Bridge.NodeSetter setter) {
        }
    }
}
