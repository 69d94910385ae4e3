package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The episode feed of HomeContentScreen: PlayerFeed (HomeContentCallbacks.kt) draws each episode page through the first-commit
 * EpisodeItemContent with the arguments it is handed (which argument fills which page slot is a guess). Unused:
 * feedLoading / moreLoading / refreshLoading (the list shows its pages as they come) and the vibrator.
 */
public final class HomeFeedScreen {
    private HomeFeedScreen() {
    }

    public static void render(ExploreNavigator messageFormatter, ShareHelper shareHelper, PlayerPoolManager playerPool,
            AnalyticsEventTracker eventTracker, List metadata, String showTitle, String genre, boolean feedLoading,
            boolean moreLoading, boolean refreshLoading, String showId, List episodes, LazyListState listState,
            Function0 firstAction, Function0 trackedAction, Function0 secondAction, Function0 initializerAction,
            Function2 permissionAction, Function0 deferredAction, Function1 sourceAction, Function2 itemAction,
            Function1 firstMapper, boolean loading, boolean isPremium, Function1 secondMapper,
            ContentRepository platformUtils, VibratorHelper vibratorHelper, Integer pageSize, List pageHeaders,
            Function1 valueCallback, Boolean bookmarked, String bookmarkCount, PipController pipController,
            AppConfigProvider playbackSettings, int variantShowControls, String source, boolean showQualityIcon,
            int selectedQuality, boolean showThumbnails, Composer composer, int changed) {
        HomeContentCallbacksKt.PlayerFeed(messageFormatter, shareHelper, playerPool, eventTracker, metadata, showTitle, genre, showId,
                episodes, listState, firstAction, trackedAction, secondAction, initializerAction, permissionAction, deferredAction,
                sourceAction, itemAction, firstMapper, loading, isPremium, secondMapper, platformUtils, pageSize, pageHeaders,
                valueCallback, bookmarked, bookmarkCount, pipController, variantShowControls, source, showQualityIcon,
                selectedQuality, showThumbnails, composer, 0, 0, 0, 0);
    }
}
