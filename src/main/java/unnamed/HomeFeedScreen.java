package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The episode feed of HomeContentScreen: draws HomeFeed (HomeContentCallbacks.kt) with the arguments it uses. */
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
        DramaPlayerViewModel viewModel = (DramaPlayerViewModel) ((kotlin.jvm.internal.FunctionReferenceImpl) valueCallback).getBoundReceiver();
        HomeContentCallbacksKt.HomeFeed(listState, episodes, showTitle, showId, playerPool, itemAction, trackedAction,
                secondAction, new EpisodeEndedCallback(viewModel), viewModel, isPremium, source, composer, 0, 0);
    }
}
