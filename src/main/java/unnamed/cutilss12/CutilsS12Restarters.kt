/*
 * Supplies the restart lambdas that ComposeUtils functions register through updateBlock, so the
 * runtime can re-enter one of those functions when it recomposes just that scope. Each class keeps
 * every argument of one call, plus the changed word and, where the function has one, the defaults
 * word. Its invoke passes them all back with updateChangedFlags(changed or 1). Setting bit 1
 * forces the restarted body to run instead of being skipped. The captured arguments are those of
 * the last full call, so anything that must change between restarts has to reach the function
 * through State reads, not through these fields.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed.cutilss12

// Shim: the restart blocks ComposeUtils.kt hands to endRestartGroup().updateScope: each calls
// its function again with the same arguments and updateChangedFlags(changed | 1), as compose-compiler output does.

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerHost
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier as UiModifier
import story.tv.drama.reels.feature.insideEpisode.domain.model.Episode
import unnamed.ComposeUtils
import unnamed.TextStyleSpec

/** Restart block of ComposeUtils.episodeDetailContent: calls it again with the same arguments. */
class EpisodeDetailRestarter(
    private val boxScope: AlignScope,
    private val isLoading: Boolean,
    private val playbackInfo: PlaybackInfo,
    private val sheetController: SheetController,
    private val pagerController: PagerController,
    private val playerHandle: PlayerHandle,
    private val episodeController: EpisodeController,
    private val episodeIndex: Int,
    private val seriesId: String,
    private val seriesName: String,
    private val episodeCount: Int,
    private val isFollowing: Boolean,
    private val isActive: Boolean,
    private val coverUrl: String,
    private val videoUrl: String,
    private val description: String,
    private val episode: Episode,
    private val episodes: List<*>,
    private val seasonTitle: String,
    private val seasonCover: String,
    private val seasonId: String?,
    private val onBackClick: () -> Unit,
    private val onNextEpisodeAutoPlayChange: () -> Unit,
    private val onPlaybackStateChange: () -> Unit,
    private val onFullscreenChange: (Any?, Any?) -> Any?,
    private val onToggleAutoPlay: () -> Unit,
    private val onFavouriteToggle: () -> Unit,
    private val onEpisodePageSet: (Any?) -> Any?,
    private val onToggleFollow: (Any?) -> Any?,
    private val onToggleLike: (Any?) -> Any?,
    private val subtitleState: SubtitleState,
    private val videoPlayer: VideoPlayer,
    private val isVip: Boolean,
    private val onEpisodeChange: (Any?) -> Any?,
    private val selectedSeason: Int?,
    private val seasons: List<*>?,
    private val isAutoPlay: Boolean?,
    private val likeCountText: String?,
    private val adConfig: AdConfig,
    private val adInterval: Int,
    private val watermarkText: String?,
    private val onSeek: () -> Unit,
    private val sourceTag: String,
    private val watermarkEnabled: Boolean,
    private val watermarkBrandId: Int,
    private val listMode: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    // The force argument from the runtime is not read; forcing comes from the captured word
    // instead. For example, changed 0b110 is handed on as updateChangedFlags(0b111).
    override fun invoke(composer: Composer, force: Int) {
        // The order must match episodeDetailContent's signature exactly. Many neighbouring
        // parameters share a type (String, Boolean, Int, lambdas), so a swapped pair would still
        // compile and pass wrong values.
        ComposeUtils.episodeDetailContent(
            boxScope, isLoading, playbackInfo, sheetController, pagerController, playerHandle, episodeController, episodeIndex, seriesId, seriesName, episodeCount, isFollowing, isActive, coverUrl, videoUrl, description, episode, episodes, seasonTitle, seasonCover, seasonId, onBackClick, onNextEpisodeAutoPlayChange, onPlaybackStateChange, onFullscreenChange, onToggleAutoPlay, onFavouriteToggle, onEpisodePageSet, onToggleFollow, onToggleLike, subtitleState, videoPlayer, isVip, onEpisodeChange, selectedSeason, seasons, isAutoPlay, likeCountText, adConfig, adInterval, watermarkText, onSeek, sourceTag, watermarkEnabled, watermarkBrandId, listMode, composer, updateChangedFlags(changed or 1),
        )
    }
}

/** Restart block of ComposeUtils.animateEnterExitContent: calls it again with the same arguments. */
class AnimateEnterExitRestarter(
    private val transition: VisibilityTransition,
    private val visible: (Any?) -> Boolean,
    private val modifier: UiModifier,
    private val enter: EnterSpec,
    private val exit: ExitSpec,
    private val content: TripleArgBlock,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * animateEnterExitContent takes no defaults word, so only the changed word is rebuilt.
     */
    override fun invoke(composer: Composer, force: Int) {
        ComposeUtils.animateEnterExitContent(
            transition, visible, modifier, enter, exit, content, composer, updateChangedFlags(changed or 1),
        )
    }
}

/** Restart block of ComposeUtils.watchNowButton: calls it again with the same arguments. */
class WatchNowRestarter(
    private val active: Boolean,
    private val onClick: () -> Unit,
    private val modifier: UiModifier,
    private val style: TextStyleSpec?,
    private val icon: IconSpec,
    private val durationMillis: Int,
    private val iconSpacing: Float,
    private val contentModifier: UiModifier?,
    private val onAnimationEnd: (() -> Unit)?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The nullable style, contentModifier and onAnimationEnd go back exactly as the first call
     * received them, so the restarted call settles them the same way.
     */
    override fun invoke(composer: Composer, force: Int) {
        ComposeUtils.watchNowButton(
            active, onClick, modifier, style, icon, durationMillis, iconSpacing, contentModifier, onAnimationEnd, composer, updateChangedFlags(changed or 1),
        )
    }
}

/** Restart block of ComposeUtils.animatedVisibilityInScope: calls it again with the same arguments. */
class AnimatedVisibilityScopedRestarter(
    private val scope: LayoutScope,
    private val visible: Boolean,
    private val modifier: UiModifier?,
    private val enter: EnterSpec?,
    private val exit: ExitSpec?,
    private val label: String?,
    private val content: TripleArgBlock,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * defaults is passed unchanged: its bits record which parameters were left to their defaults
     * on the first call, so the restart picks the same defaults while only changed gets the force
     * bit.
     */
    override fun invoke(composer: Composer, force: Int) {
        ComposeUtils.animatedVisibilityInScope(
            scope, visible, modifier, enter, exit, label, content, composer, updateChangedFlags(changed or 1), defaults,
        )
    }
}

/** Restart block of ComposeUtils.animatedVisibility: calls it again with the same arguments. */
class AnimatedVisibilityRestarter(
    private val visible: Boolean,
    private val modifier: UiModifier?,
    private val enter: EnterSpec?,
    private val exit: ExitSpec?,
    private val label: String?,
    private val content: TripleArgBlock,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Follows the same scheme as the scoped form, without the ColumnScope receiver. A null
     * modifier, enter, exit or label comes back as null and is resolved again under the same
     * defaults bits.
     */
    override fun invoke(composer: Composer, force: Int) {
        ComposeUtils.animatedVisibility(
            visible, modifier, enter, exit, label, content, composer, updateChangedFlags(changed or 1), defaults,
        )
    }
}

/** Restart block of ComposeUtils.loadedResource: calls it again with the same arguments. */
class LoadedResourceRestarter(
    private val modifier: UiModifier,
    private val key: Pair<*, *>?,
    private val loader: ResourceLoader,
    private val onLoaded: (Any?, Any?) -> Any?,
    private val width: Float,
    private val height: Float,
    private val cornerRadius: Float,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * key may be null and is passed back as captured, so the restarted call sees the same key as
     * the first call.
     */
    override fun invoke(composer: Composer, force: Int) {
        ComposeUtils.loadedResource(
            modifier, key, loader, onLoaded, width, height, cornerRadius, composer, updateChangedFlags(changed or 1),
        )
    }
}

/** Restart block of ComposeUtils.optionList: calls it again with the same arguments. */
class OptionListRestarter(
    private val options: List<*>,
    private val modifier: UiModifier,
    private val handler: OptionHandler,
    private val selectable: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * options is the same list instance the first call got; selectable and handler come back
     * unchanged as well.
     */
    override fun invoke(composer: Composer, force: Int) {
        ComposeUtils.optionList(
            options, modifier, handler, selectable, composer, updateChangedFlags(changed or 1),
        )
    }
}

/** Restart block of ComposeUtils.boxWithAlignment (kind 1). */
class BoxRestarter(
    private val modifier: UiModifier?, private val alignment: AlignmentSpec?, private val content: ContentBlock,
    private val changed: Int, private val defaults: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * A null modifier or alignment goes back as null together with defaults, so the restart
     * resolves the same default values.
     */
    override fun invoke(composer: Composer, force: Int) {
        ComposeUtils.boxWithAlignment(modifier, alignment, content, composer, updateChangedFlags(changed or 1), defaults)
    }
}

/** Restart block of ComposeUtils.animatedEnterExitImpl; the null is the extra slot defaults bit 0x40 covers. */
class AnimatedEnterExitRestarter(
    private val transition: VisibilityTransition, private val visible: (Any?) -> Boolean, private val modifier: UiModifier,
    private val enter: EnterSpec, private val exit: ExitSpec, private val shouldDisposeBlock: (Any?, Any?) -> Any?,
    private val unused: Any?, private val content: TripleArgBlock, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Once the child transition settles, shouldDisposeBlock decides whether the content leaves the
     * composition; DefaultDisposePolicy is the usual block. It comes back with the same
     * transition, so disposal follows the same child.
     */
    override fun invoke(composer: Composer, force: Int) {
        ComposeUtils.animatedEnterExitImpl(
            transition, visible, modifier, enter, exit, shouldDisposeBlock, content, composer, updateChangedFlags(changed or 1), defaults,
        )
    }
}

/**
 * Restart block of ComposeUtils.overlayHost (kind 0) and overlayHostImpl (kind 1): the first-commit merged restart
 * lambda unnamed.ComposableLambda (modes 0 / 1; lbcre s12).
 */
@Suppress("UNCHECKED_CAST")
fun OverlayHostRestarter(modifier: UiModifier, content: ContentBlock, changed: Int, kind: Int): (Composer, Int) -> Unit =
    unnamed.ComposableLambda(modifier, content, changed, kind) as (Composer, Int) -> Unit
