/*
 * Coroutine body run on the outcome of starting an episode from the explore tab. On success it
 * builds an "explore_episode_started" event and logs it to the MIXPANEL, FIREBASE and NEURONET
 * destinations. The event carries the drama id and title, the genres, the episode id, the section
 * name and the current network type. invoke unwraps the outcome value, create reboxes it and
 * stores it in result, and invokeSuspend reads it from there. A failure value logs nothing.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel;
import unnamed.player2s11.Player2S11Bridge.Outcome;

public final class ExploreEpisodeTracking extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Raw outcome value set by create: Unit on success, or an Outcome.Failure instance on failure.
     */
    public Object result;
    public final ExploreViewModel viewModel;
    public final Show dramaInfo;
    public final String episodeId;

    public ExploreEpisodeTracking(ExploreViewModel viewModel, Show dramaInfo, String episodeId, Continuation<? super ExploreEpisodeTracking> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.dramaInfo = dramaInfo;
        this.episodeId = episodeId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ExploreEpisodeTracking tracking = new ExploreEpisodeTracking(this.viewModel, this.dramaInfo, this.episodeId, completion);
        // Copies the unwrapped value into the new instance so invokeSuspend can branch on it.
        tracking.result = ((Outcome) value).value;

        return tracking;
    }

    @Override
    public final Object invoke(Object outcome, Object continuation) {
        Object value = ((Outcome) outcome).value;
        return ((ExploreEpisodeTracking) create(Outcome.box(value), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object value = this.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Outcome.Companion companion = Outcome.Companion;
        Show dramaInfo = this.dramaInfo;

        // Success path only. The cast expects a successful outcome to carry Unit.
        if (!(value instanceof Outcome.Failure)) {
            Unit unit = (Unit) value;
            ExploreRepositoryBridge analyticsManager = (ExploreRepositoryBridge) this.viewModel.getExploreAnalyticsManager();
            String episodeId = this.episodeId;
            AnalyticsManager tracker = analyticsManager.analyticsManager;
            ItemMeta meta = new ShowAnalyticsView(dramaInfo).meta;
            String primaryGenre;
            // Falls back to "" when the metadata or its primary genre is absent.
            if (meta == null || (primaryGenre = meta.primaryGenre) == null) {
                primaryGenre = "";
            }
            String genreTags = "";
            if (meta != null) {
                List secondaryGenres = meta.genres;
                if (secondaryGenres != null) {
                    // Joins the genre list with commas, so ["Romance", "Drama"] becomes
                    // "Romance,Drama". It stays "" when the metadata or the list is null.
                    genreTags = String.join(",", secondaryGenres);
                }
            }
            // Reads the network monitor's current state value and sends the name of that enum
            // constant.
            String networkType = ((NetworkType) HeartbeatSupportKt.getNetworkTypeState((ConnectivityChecker) analyticsManager.networkMonitor).getValue()).name();
            Map map = MapUtils.mapOf(new Pair[]{
                    new Pair<>("drama_id", dramaInfo.getId()),
                    new Pair<>("drama_name", dramaInfo.getTitle()),
                    new Pair<>("primary_genre", primaryGenre),
                    new Pair<>("secondary_genre", ""),
                    new Pair<>("genre_app_tag", genreTags),
                    new Pair<>("episode_id", episodeId),
                    new Pair<>("section_name", "explore_tab"),
                    new Pair<>("network_type", networkType)});
            List destinations = CollectionsKt.listOf(new AnalyticsSdk[]{
                    AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET});
            ((AnalyticsManagerImpl) tracker).logEvent("explore_episode_started", map, destinations);
        }
        if (Outcome.exceptionOrNull(value) != null) {
            String dramaId = dramaInfo.getId();
        }

        return Unit.INSTANCE;
    }
}
