package unnamed.cutilss12;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;
import unnamed.AnalyticsEventTracker;
import unnamed.EpisodeComponents;
import unnamed.ExploreNavigator;
import unnamed.PlayerPoolManager;
import unnamed.TextStyleSpec;
import unnamed.player2s11.Player2S11ShimsKt;

/**
 * Written app pieces: the composables first-commit unnamed/ComposeUtils.kt calls with an
 * explicit Composer under made-up names (Kotlin source cannot make such calls). Each forwards to the app composable
 * that does the job: an existing one where the tree holds it (EpisodeComponents.EpisodePager, the player's
 * rememberThrottled click), else the written one in CutilsS12App.kt.
 */
public final class CutilsS12AppBridge {
    private CutilsS12AppBridge() {
    }

    /** The episode sheet's state: material3 rememberModalBottomSheetState(skipPartiallyExpanded = true). */
    public static final class SheetStates {
        public static SheetState rememberSheetState(int changed, int defaults, Composer composer) {
            return ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, changed, defaults);
        }
    }

    /** The episode-selection sheet: the app's EpisodeComponents.EpisodePager (same 12 arguments in the same order). */
    public static final class EpisodeSheets {
        @SuppressWarnings("rawtypes")
        public static void content(SheetState sheetState, List list, String selectedEpisodeId, String navigationEpisodeId,
                int selectedIndex, String windowContext, int startPage, List episodes, Function1 onEpisodeSelected,
                Function0 onPreviousClick, Function0 onNextClick, boolean isCompact, Composer composer, int changed, int changed1) {
            EpisodeComponents.EpisodePager(sheetState, list, selectedEpisodeId, navigationEpisodeId, selectedIndex, windowContext,
                    startPage, episodes, onEpisodeSelected, onPreviousClick, onNextClick, isCompact, composer, changed, changed1);
        }
    }

    /**
     * One episode's player page (CutilsS12App.kt episodePage); the flag words are not passed on (the page compares itself).
     * The slots hold what EpisodeItemContent passes down (ComposeUtils.kt's parameter names are not theirs): episodeIndex
     * the episode id, coverUrl its title, videoUrl the show's title (the episode's subText), description its content id,
     * seriesId its thumbnail, seriesName its media URL, likeCountText the show's My List count, isAutoPlay whether it is in
     * My List, watermarkEnabled whether the quality settings show; videoPlayer holds the current page's player.
     */
    public static final class EpisodePlayerViews {
        @SuppressWarnings("rawtypes")
        public static void screen(Object episodeController, Object videoPlayer, int episodeIndex, String coverUrl, String videoUrl,
                String description, String seriesId, String seriesName, boolean liked, String likeCount, String likeCountText,
                int episodeCount, boolean isFollowing, boolean isActive, Modifier modifier, Object sheetController,
                PlayerPoolManager playerPool, Object subtitleState, Object playbackInfo, Object playerHandle, Function0 onBackClick,
                Function0 onNextEpisodeAutoPlayChange, Function0 onPlaybackStateChange, Function2 onFullscreenChange,
                Function0 onToggleAutoPlay, Function0 onOpenSheet, Function0 onFavouriteToggle, Function1 onToggleFollow,
                Function1 onToggleLike, Function1 onEpisodeChange, Function1 onDragChange, Boolean isAutoPlay, Object adConfig,
                int adInterval, Function0 onSeek, String watermarkText, String sourceTag, boolean watermarkEnabled,
                int watermarkBrandId, Composer composer, int changed0, int changed1, int changed2, int changed3) {
            CutilsS12AppKt.episodePage((AnalyticsEventTracker) episodeController, (State) videoPlayer, episodeIndex, coverUrl, videoUrl,
                    description, seriesId, seriesName, liked, likeCount, likeCountText, isAutoPlay, isActive, modifier, playerPool,
                    (ExploreNavigator) playerHandle, onBackClick, onNextEpisodeAutoPlayChange, onToggleAutoPlay, onOpenSheet,
                    onToggleFollow, onToggleLike, onEpisodeChange, onDragChange, watermarkEnabled, composer, 0, 0, 0);
        }
    }

    /** The Watch Now click guard: the player's throttled click (repeats within 750 ms dropped, ActionFunction 8). */
    public static final class ClickGuards {
        @SuppressWarnings("rawtypes")
        public static Function0 rememberGuarded(Function0 onClick, Composer composer, int changed) {
            return Player2S11ShimsKt.rememberThrottled(onClick, composer, 0);
        }
    }

    /** The Watch Now button's content lambda (Button's RowScope content): CutilsS12App.kt watchNowLabel. */
    public static final class WatchNowContent implements Function3<RowScope, Composer, Integer, Unit> {
        private final TextStyleSpec style;
        private final Object icon;
        private final Modifier modifier;
        private final float spacing;

        public WatchNowContent(TextStyleSpec style, Object icon, Modifier modifier, float spacing) {
            this.style = style;
            this.icon = icon;
            this.modifier = modifier;
            this.spacing = spacing;
        }

        @Override
        public Unit invoke(RowScope scope, Composer composer, Integer changed) {
            CutilsS12AppKt.watchNowLabel(style, (androidx.compose.ui.graphics.painter.Painter) icon, modifier, spacing, composer, 0);
            return Unit.INSTANCE;
        }
    }

    /** loadedResource's view of the loaded value: CutilsS12App.kt loadedImage. */
    public static final class ResourceViews {
        public static void render(Modifier modifier, Object value, float width, float height, float cornerRadius, Composer composer,
                int changed) {
            CutilsS12AppKt.loadedImage(modifier, value, width, height, cornerRadius, composer, 0);
        }
    }

    /** One FAQ row of optionList: CutilsS12App.kt optionRow. */
    public static final class OptionRows {
        @SuppressWarnings({"rawtypes", "unchecked"})
        public static void row(String title, String subtitle, int number, boolean selected, Function0 onClick, Composer composer, int changed) {
            CutilsS12AppKt.optionRow(title, subtitle, number, selected, onClick, composer, 0);
        }
    }
}
