@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.runtime.Composer as ComposerHost
import androidx.compose.runtime.Composer as ComposerHostImpl
import androidx.compose.ui.Modifier as UiModifier
import unnamed.cutilss12.EpisodeDetailRestarter
import unnamed.cutilss12.AnimateEnterExitRestarter
import unnamed.cutilss12.WatchNowRestarter
import unnamed.cutilss12.AnimatedVisibilityScopedRestarter
import unnamed.cutilss12.AnimatedVisibilityRestarter
import unnamed.cutilss12.LoadedResourceRestarter
import unnamed.cutilss12.OptionListRestarter
import unnamed.cutilss12.BoxRestarter
import unnamed.cutilss12.AnimatedEnterExitRestarter
import unnamed.cutilss12.OverlayHostRestarter
import unnamed.cutilss12.PlaybackInfo
import unnamed.cutilss12.SheetController
import unnamed.cutilss12.PagerController
import unnamed.cutilss12.PlayerHandle
import unnamed.cutilss12.SubtitleState
import unnamed.cutilss12.VideoPlayer
import unnamed.cutilss12.AdConfig
import unnamed.cutilss12.EpisodeController
import unnamed.cutilss12.EmptyCallback
import unnamed.cutilss12.LayoutScope
import androidx.compose.animation.TransitionData
import androidx.compose.animation.EnterTransitionImpl
import androidx.compose.animation.ExitTransitionImpl
import unnamed.cutilss12.IndexedFactory
import unnamed.cutilss12.VariantFactory
import unnamed.cutilss12.CallbackElement
import unnamed.cutilss12.RequestHandle
import unnamed.cutilss12.RequestHandleElement
import unnamed.cutilss12.TagElement
import unnamed.cutilss12.ViewOverlay
import unnamed.cutilss12.OverlayDisposer
import unnamed.cutilss12.StateReader
import unnamed.cutilss12.OverlayLocals
import unnamed.cutilss12.OverlayHostContent
import unnamed.cutilss12.ActiveStateCollector
import unnamed.cutilss12.SizedPool
import unnamed.cutilss12.AppStateHolder
import unnamed.cutilss12.ComposerHostCompanion
import unnamed.cutilss12.endGroup
import unnamed.cutilss12.shouldExecute
import unnamed.cutilss12.isDefaultsInvalid
import unnamed.cutilss12.currentLocalMap
import unnamed.cutilss12.changedLong
import unnamed.cutilss12.changedBoolean
import unnamed.cutilss12.changedInt
import unnamed.cutilss12.changedFloat
import unnamed.cutilss12.updateBlock
import unnamed.cutilss12.MutableValue
import unnamed.cutilss12.MutableLongValue
import unnamed.cutilss12.MutableLongValueImpl
import unnamed.cutilss12.EqualityPolicy
import unnamed.cutilss12.PolicyState
import unnamed.cutilss12.ComposeRuntimeErrors
import unnamed.cutilss12.NodeProps
import unnamed.cutilss12.NodeUpdater
import unnamed.cutilss12.ComposedModifierCheck
import unnamed.cutilss12.ModifierMaterializer
import unnamed.cutilss12.Inspector
import unnamed.cutilss12.ComposedElement
import unnamed.cutilss12.InspectedElement
import unnamed.cutilss12.TripleArgBlock
import unnamed.cutilss12.ContentBlock
import unnamed.cutilss12.LayoutModifiers
import unnamed.cutilss12.LayerModifiers
import unnamed.cutilss12.Sizing
import unnamed.cutilss12.SizeModifiers
import unnamed.cutilss12.IntrinsicSizeKind
import unnamed.cutilss12.RoundedShapes
import unnamed.cutilss12.IndicationModifiers
import unnamed.cutilss12.InteractionSourceSpec
import unnamed.cutilss12.IndicationSpec
import unnamed.cutilss12.RoleSpec
import unnamed.cutilss12.InteractionSpec
import unnamed.cutilss12.SelectableElement
import unnamed.cutilss12.SelectableFactory
import unnamed.cutilss12.NodeOwner
import unnamed.cutilss12.NodeElement
import unnamed.cutilss12.ParentDataHolder
import unnamed.cutilss12.TaggedParentData
import unnamed.cutilss12.tag
import unnamed.cutilss12.parentData
import unnamed.cutilss12.ScrollOrientation
import unnamed.cutilss12.ConstraintsUtil
import unnamed.cutilss12.ConstraintErrors
import unnamed.cutilss12.DensityInfo
import unnamed.cutilss12.UiLocals
import unnamed.cutilss12.AlignScope
import unnamed.cutilss12.AlignmentSpec
import unnamed.cutilss12.align
import unnamed.cutilss12.Alignments
import unnamed.cutilss12.Arrangements
import unnamed.cutilss12.BoxPolicies
import unnamed.cutilss12.BoxContentBlock
import unnamed.cutilss12.EnterSpec
import unnamed.cutilss12.ExitSpec
import unnamed.cutilss12.NONE
import unnamed.cutilss12.data
import unnamed.cutilss12.VeilModifier
import unnamed.cutilss12.ColorSpaceSpec
import unnamed.cutilss12.ColorSpaces
import unnamed.cutilss12.ColorConverters
import unnamed.cutilss12.VectorConverterSpec
import unnamed.cutilss12.ColorUtil
import unnamed.cutilss12.VisibilityTransition
import unnamed.cutilss12.TransitionStateHolder
import unnamed.cutilss12.EnterExitPhase
import unnamed.cutilss12.Converters
import unnamed.cutilss12.Transitions
import unnamed.cutilss12.AnimationSpecs
import unnamed.cutilss12.PackedSize
import unnamed.cutilss12.SizeChange
import unnamed.cutilss12.ExpandVerticalSize
import unnamed.cutilss12.ShrinkVerticalSize
import unnamed.cutilss12.AnimatedScope
import unnamed.cutilss12.AnimatedMeasurePolicy
import unnamed.cutilss12.DefaultDisposePolicy
import unnamed.cutilss12.AlwaysEnabled
import unnamed.cutilss12.VisibilityIdentity
import unnamed.cutilss12.ScopedVisibilityIdentity
import unnamed.cutilss12.VisibilityLayout
import unnamed.cutilss12.TransitionDisposer
import unnamed.cutilss12.ShouldDisposeCollector
import unnamed.cutilss12.StateProducer
import unnamed.cutilss12.GraphicsLayerBlock
import unnamed.cutilss12.LayerBlock
import unnamed.cutilss12.ClipLayerBlock
import unnamed.cutilss12.EnterExitElement
import unnamed.cutilss12.ScaleSpec
import unnamed.cutilss12.Palette
import unnamed.cutilss12.Dimens
import unnamed.cutilss12.FloatAnimatable
import unnamed.cutilss12.Animatables
import unnamed.cutilss12.value
import unnamed.cutilss12.labelStyle
import unnamed.cutilss12.HashedArray
import unnamed.cutilss12.keys
import unnamed.cutilss12.CollectionErrors
import unnamed.cutilss12.FormatBuilder
import unnamed.cutilss12.FormatBuilderBase
import unnamed.cutilss12.appendOptionalImpl
import unnamed.cutilss12.appendAlternativeParsingImpl
import unnamed.cutilss12.HexDigits
import unnamed.cutilss12.StringBuilders
import unnamed.cutilss12.StringUtils
import unnamed.cutilss12.ArgumentErrors
import unnamed.cutilss12.Strings
import unnamed.cutilss12.CutilsS12Bridge.Effects
import unnamed.cutilss12.CutilsS12Bridge.StateFactory
import unnamed.cutilss12.CutilsS12Bridge.TransitionFactory
import unnamed.cutilss12.CutilsS12Bridge.ComposableLambdas
import unnamed.cutilss12.CutilsS12Bridge.MiscUtils
import unnamed.cutilss12.CutilsS12Bridge.ProgressIndicators
import unnamed.cutilss12.CutilsS12Bridge.ButtonStyleDefaults
import unnamed.cutilss12.CutilsS12Bridge.Buttons
import unnamed.cutilss12.CutilsS12Bridge.AppTheme
import unnamed.cutilss12.CutilsS12Bridge.ColumnPolicies
import unnamed.cutilss12.CutilsS12Bridge.SubcomposeLayouts
import unnamed.cutilss12.IconSpec
import unnamed.cutilss12.OptionHandler
import unnamed.cutilss12.ColorPalette
import unnamed.cutilss12.ColorLocals
import unnamed.cutilss12.OptionItem
import unnamed.cutilss12.ResourceLoader
import unnamed.cutilss12.ActiveEpisodeEffect
import unnamed.cutilss12.OpenSheetAction
import unnamed.cutilss12.LongValueSetter
import unnamed.cutilss12.PlayEpisodeAction
import unnamed.cutilss12.SheetNavigateAction
import unnamed.cutilss12.ShimmerStartEffect
import unnamed.cutilss12.ShimmerRepeatEffect
import unnamed.cutilss12.ShimmerDrawer
import unnamed.cutilss12.LoadResourceEffect
import unnamed.cutilss12.NotifyLoadedEffect
import unnamed.cutilss12.OptionClickAction
import unnamed.cutilss12.CutilsS12AppBridge.SheetStates
import unnamed.cutilss12.CutilsS12AppBridge.EpisodeSheets
import unnamed.cutilss12.CutilsS12AppBridge.EpisodePlayerViews
import unnamed.cutilss12.CutilsS12AppBridge.ClickGuards
import unnamed.cutilss12.CutilsS12AppBridge.WatchNowContent
import unnamed.cutilss12.CutilsS12AppBridge.ResourceViews
import unnamed.cutilss12.CutilsS12AppBridge.OptionRows

import android.view.View
import androidx.compose.ui.platform.LocalView
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.feature.insideEpisode.domain.model.Episode

object ComposeUtils {

    /**
     * Composes the episode detail screen inside a box scope: the player screen always, a centered
     * spinner while isLoading, and the episode sheet only when both selectedSeason and seasons are
     * non-null. Its arguments do not fit one int, so their change results are spread over dirty0
     * through dirty4, ten 3-bit slots each. Only dirty0 starts from the incoming changed value,
     * and the body is skipped only when every slot in all five words reports unchanged or fixed.
     */
    @JvmStatic
    fun episodeDetailContent(
        boxScope: AlignScope,
        isLoading: Boolean,
        playbackInfo: PlaybackInfo,
        sheetController: SheetController,
        pagerController: PagerController,
        playerHandle: PlayerHandle,
        episodeController: EpisodeController,
        episodeIndex: Int,
        seriesId: String,
        seriesName: String,
        episodeCount: Int,
        isFollowing: Boolean,
        isActive: Boolean,
        coverUrl: String,
        videoUrl: String,
        description: String,
        episode: Episode,
        episodes: List<*>,
        seasonTitle: String,
        seasonCover: String,
        seasonId: String?,
        onBackClick: () -> Unit,
        onNextEpisodeAutoPlayChange: () -> Unit,
        onPlaybackStateChange: () -> Unit,
        onFullscreenChange: (Any?, Any?) -> Any?,
        onToggleAutoPlay: () -> Unit,
        onFavouriteToggle: () -> Unit,
        onEpisodePageSet: (Any?) -> Any?,
        onToggleFollow: (Any?) -> Any?,
        onToggleLike: (Any?) -> Any?,
        subtitleState: SubtitleState,
        videoPlayer: VideoPlayer,
        isVip: Boolean,
        onEpisodeChange: (Any?) -> Any?,
        selectedSeason: Int?,
        seasons: List<*>?,
        isAutoPlay: Boolean?,
        likeCountText: String?,
        adConfig: AdConfig,
        adInterval: Int,
        watermarkText: String?,
        onSeek: () -> Unit,
        sourceTag: String,
        watermarkEnabled: Boolean,
        watermarkBrandId: Int,
        listMode: Boolean,
        composerHost: ComposerHost,
        changed: Int,
    ) {
        // ComposerHost and ComposerHostImpl are imported aliases of the same Composer type, so
        // this cast cannot fail; the same holds in every function below.
        val composer = composerHost as ComposerHostImpl
        // The restart group key is a fixed constant per function, which lets the runtime match
        // this call site's slots across compositions.
        composer.startRestartGroup(469983383)
        // Each argument owns three bits, and a changed value writes the higher pattern while an
        // equal one writes the lower. For isLoading in slot 1 (bits 4-6), a new value contributes
        // 32 and an equal one 16. Slot 0, bits 1-3, belongs to boxScope, which is never compared
        // here and keeps whatever the caller put into changed.
        val firstFlags = changed or (if (composer.changedBoolean(isLoading)) 32 else 16) or
            (if (composer.changedInstance(playbackInfo)) 256 else 128) or
            (if (composer.changedInstance(sheetController)) 2048 else 1024) or
            (if (composer.changedInstance(pagerController)) 16384 else 8192)
        // playerHandle takes slot 5, bits 16-18, compared by instance rather than by equality.
        val withPlayer = firstFlags or (if (composer.changedInstance(playerHandle)) 131072 else 65536)
        val withController = withPlayer or (if (composer.changed(episodeController)) 1048576 else 524288)
        // episodeIndex lands in slot 7, bits 22-24: 8388608 (0x800000) when it differs, 4194304
        // when equal. indexBits below tests for exactly the 8388608 pattern.
        val withIndex = withController or (if (composer.changedInt(episodeIndex)) 8388608 else 4194304)
        val withSeries = withIndex or (if (composer.changed(seriesId)) 67108864 else 33554432)
        val dirty0 = withSeries or (if (composer.changed(seriesName)) 536870912 else 268435456)
        // dirty1 starts from zero, not from changed, so bit 0 (forced recomposition) exists only
        // in dirty0. Its slots run from episodeCount in slot 0 to seasonCover in slot 9, with
        // isActive in slot 2 (mask 0x380).
        val dirty1 = (if (composer.changedInt(episodeCount)) 4 else 2) or
            (if (composer.changedBoolean(isFollowing)) 32 else 16) or
            (if (composer.changedBoolean(isActive)) 256 else 128) or
            (if (composer.changed(coverUrl)) 2048 else 1024) or
            (if (composer.changed(videoUrl)) 16384 else 8192) or
            (if (composer.changed(description)) 131072 else 65536) or
            (if (composer.changed(episode)) 1048576 else 524288) or
            (if (composer.changedInstance(episodes)) 8388608 else 4194304) or
            (if (composer.changed(seasonTitle)) 67108864 else 33554432) or
            (if (composer.changed(seasonCover)) 536870912 else 268435456)
        // dirty2 holds seasonId in slot 0 and the callbacks in slots 1-9, with onEpisodePageSet in
        // slot 7 (mask 0x1c00000). Callbacks are compared by instance, so a new lambda object
        // counts as a change even if it behaves the same.
        val dirty2 = (if (composer.changed(seasonId)) 4 else 2) or
            (if (composer.changedInstance(onBackClick)) 32 else 16) or
            (if (composer.changedInstance(onNextEpisodeAutoPlayChange)) 256 else 128) or
            (if (composer.changedInstance(onPlaybackStateChange)) 2048 else 1024) or
            (if (composer.changedInstance(onFullscreenChange)) 16384 else 8192) or
            (if (composer.changedInstance(onToggleAutoPlay)) 131072 else 65536) or
            (if (composer.changedInstance(onFavouriteToggle)) 1048576 else 524288) or
            (if (composer.changedInstance(onEpisodePageSet)) 8388608 else 4194304) or
            (if (composer.changedInstance(onToggleFollow)) 67108864 else 33554432) or
            (if (composer.changedInstance(onToggleLike)) 536870912 else 268435456)
        // dirty3 slots: subtitleState 0, videoPlayer 1, isVip 2 (mask 0x380), onEpisodeChange 3
        // (mask 0x1c00), then selectedSeason through adInterval in slots 4-9.
        val dirty3 = (if (composer.changed(subtitleState)) 4 else 2) or
            (if (composer.changedInstance(videoPlayer)) 32 else 16) or
            (if (composer.changedBoolean(isVip)) 256 else 128) or
            (if (composer.changedInstance(onEpisodeChange)) 2048 else 1024) or
            (if (composer.changed(selectedSeason)) 16384 else 8192) or
            (if (composer.changedInstance(seasons)) 131072 else 65536) or
            (if (composer.changed(isAutoPlay)) 1048576 else 524288) or
            (if (composer.changed(likeCountText)) 8388608 else 4194304) or
            (if (composer.changedInstance(adConfig)) 67108864 else 33554432) or
            (if (composer.changedInt(adInterval)) 536870912 else 268435456)
        // dirty4 begins with 0x30, which writes the fixed 0b011 into slot 1 (onSeek), so onSeek is
        // never compared. watermarkText is slot 0, sourceTag slot 2 (mask 0x380), then
        // watermarkEnabled, watermarkBrandId and listMode in slots 3-5.
        val dirty4 = 0x30 or (if (composer.changed(watermarkText)) 4 else 2) or
            (if (composer.changed(sourceTag)) 256 else 128) or
            (if (composer.changedBoolean(watermarkEnabled)) 2048 else 1024) or
            (if (composer.changedInt(watermarkBrandId)) 16384 else 8192) or
            (if (composer.changedBoolean(listMode)) 131072 else 65536)
        // Masking with 0x12492493 keeps bit 0 plus the lowest bit of each of ten slots, and
        // equality with 306783378 (0x12492492) means every slot has that bit set and bit 0 is
        // clear, so nothing changed. Example: if only seriesName differs, slot 9 holds 0b010, bit
        // 28 drops out, the comparison fails and the body runs. dirty4 uses the narrower
        // 0x12493/74898 pair for its six slots.
        if (composer.shouldExecute(
                dirty0 and 1,
                (dirty0 and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 ||
                    (dirty2 and 0x12492493) != 306783378 || (dirty3 and 0x12492493) != 306783378 ||
                    (0x12493 and dirty4) != 74898,
            )
        ) {
            // The coroutine scope is created on first composition and then kept for the life of
            // this call site, so launched work survives recompositions.
            var rememberedScope = composer.rememberedValue()
            // EMPTY is the runtime's marker for a remembered slot that has never been written;
            // every remember pattern in this object compares against it by identity.
            val empty = ComposerHostCompanion.EMPTY
            if (rememberedScope === empty) {
                rememberedScope = Effects.createScope(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val coroutineScope = rememberedScope as CoroutineScope
            // The sheet state comes from the callee's own remember; it is later compared by
            // equality to decide when the sheet-related lambdas are rebuilt.
            val sheetState = SheetStates.rememberSheetState(6, 2, composer)
            // Slot 7 of dirty0 is episodeIndex; indexChanged is true only for its 'different'
            // pattern 0x800000.
            val indexBits = dirty0 and 0x1c00000
            val indexChanged = indexBits == 8388608
            // The drag holder is replaced by a fresh 0L holder whenever episodeIndex changes, so a
            // drag offset left over from one episode is not carried into the next; otherwise the
            // same holder is reused.
            var rememberedDrag = composer.rememberedValue()
            if (indexChanged || rememberedDrag === empty) {
                rememberedDrag = MutableLongValueImpl(0L)
                composer.updateRememberedValue(rememberedDrag)
            }
            val gestureDragY = rememberedDrag as MutableLongValue
            // Slot 3 of dirty3 is onEpisodeChange, and 2048 (0x800) is its 'different' pattern.
            val episodeChangeBits = dirty3 and 0x1c00
            // Rebuild test for the active-episode effect lambda, which captures isActive,
            // onEpisodeChange, episodeIndex, sourceTag and gestureDragY. A change in any of them,
            // with sourceTag added on the next lines, forces a fresh instance instead of keeping a
            // stale capture.
            val activeChanged = ((dirty1 and 0x380) == 256) or (episodeChangeBits == 2048) or
                (indexBits == 8388608) or composer.changed(gestureDragY)
            // Slot 2 of dirty4 is sourceTag; 256 is its 'different' pattern.
            val sourceBits = dirty4 and 0x380
            val effectChanged = activeChanged or (sourceBits == 256)
            var activeEffect = composer.rememberedValue()
            if (effectChanged || activeEffect === empty) {
                activeEffect = ActiveEpisodeEffect(isActive, onEpisodeChange, episodeIndex, sourceTag, gestureDragY, null)
                composer.updateRememberedValue(activeEffect)
            }
            // isActive is the only effect key passed here; the block is the remembered instance
            // from above.
            Effects.launchedEffect(composer, isActive, activeEffect as (Any?, Any?) -> Any?)
            // Like state and count are read from the episode object itself, not from separate
            // arguments.
            val liked = episode.isLiked
            val likeCount = episode.likeCount
            val companion = UiModifier.Companion
            val fillModifier = Sizing.fillFraction(companion, 1.0f)
            // Slot 6 of dirty0 is episodeController, whose 'different' pattern is 0x100000
            // (1048576).
            val controllerBits = dirty0 and 0x380000
            // The sheet-open lambda captures the scope, episodeController, isVip and the sheet
            // state, so any of them changing rebuilds it. isVip is tested through slot 2 of
            // dirty3.
            val openChanged = composer.changedInstance(coroutineScope) or (controllerBits == 1048576) or
                ((dirty3 and 0x380) == 256) or composer.changed(sheetState)
            var openSheet = composer.rememberedValue()
            if (openChanged || openSheet === empty) {
                // isVip is captured at build time, which is why its slot is part of the rebuild
                // test above.
                openSheet = OpenSheetAction(coroutineScope, episodeController, isVip, sheetState)
                composer.updateRememberedValue(openSheet)
            }
            val onOpenSheet = openSheet as () -> Unit
            // The setter captures only gestureDragY, so it is rebuilt only when that holder is
            // replaced, which happens after an episodeIndex change.
            val dragChanged = composer.changed(gestureDragY)
            var dragSetter = composer.rememberedValue()
            if (dragChanged || dragSetter === empty) {
                dragSetter = LongValueSetter(gestureDragY, 28)
                composer.updateRememberedValue(dragSetter)
            }
            val onDragChange = dragSetter as (Any?) -> Any?
            val shiftedBy6 = dirty0 shr 6
            // These pre-shifted copies of the dirty words are reused below to move each argument's
            // slot into the position it holds in the callee's parameter list.
            val secondShifted = dirty1 shl 3
            val firstShifted = dirty0 shl 6
            val callbackShifted = dirty2 shr 3
            val adShifted = dirty3 shr 18
            val watermarkShifted = dirty4 shl 12
            // The four flag ints re-pack the caller's slots into the callee's order. (dirty0 shr
            // 18) and 0xe moves episodeController from bits 19-21 down to bits 1-3, the callee's
            // slot 0. (dirty0 shr 15) and 0x380 moves episodeIndex from bits 22-24 to bits 7-9,
            // the callee's slot 2. dirty1 and 0x1c00 leaves coverUrl in slot 3, where the callee
            // also expects it. The literal 0x6000 writes fixed patterns for slots that are not
            // compared.
            EpisodePlayerViews.screen(
                episodeController, videoPlayer, episodeIndex, coverUrl, videoUrl, description, seriesId, seriesName,
                liked, likeCount, likeCountText, episodeCount, isFollowing, isActive, fillModifier, sheetController,
                pagerController, subtitleState, playbackInfo, playerHandle, onBackClick, onNextEpisodeAutoPlayChange,
                onPlaybackStateChange, onFullscreenChange, onToggleAutoPlay, onOpenSheet, onFavouriteToggle,
                onToggleFollow, onToggleLike, onEpisodeChange, onDragChange, isAutoPlay, adConfig, adInterval, onSeek,
                watermarkText, sourceTag, watermarkEnabled, watermarkBrandId, composer,
                ((dirty0 shr 15) and 0x380) or (((dirty0 shr 18) and 0xe) or (dirty3 and 0x70)) or
                    (dirty1 and 0x1c00) or (0xe000 and dirty1) or (dirty1 and 0x70000) or
                    (shiftedBy6 and 0x380000) or (shiftedBy6 and 0x1c00000),
                ((dirty3 shr 21) and 0xe) or 0x6000 or (secondShifted and 0x70) or (secondShifted and 0x380) or
                    (secondShifted and 0x1c00) or (firstShifted and 0x70000) or (firstShifted and 0x380000) or
                    ((dirty3 shl 21) and 0x1c00000) or ((dirty0 shl 18) and 0xe000000) or
                    ((dirty0 shl 12) and 0x70000000),
                (callbackShifted and 0xe000000) or
                    ((0xfffe and callbackShifted) or (dirty2 and 0x380000) or (callbackShifted and 0x1c00000)) or
                    ((dirty3 shl 18) and 0x70000000),
                ((dirty3 shr 15) and 0x70) or (adShifted and 0x380) or (adShifted and 0x1c00) or 0x6000 or
                    ((dirty4 shl 15) and 0x70000) or (watermarkShifted and 0x380000) or
                    (watermarkShifted and 0x1c00000) or (watermarkShifted and 0xe000000),
            )
            // The spinner is drawn over the player only while loading; its size and stroke are
            // scaled through Dimens (56 and 4 before scaling).
            if (isLoading) {
                composer.startReplaceGroup(-314168185)
                val sized = Sizing.size(companion, Dimens.scaled(56, 6, composer))
                val centered = boxScope.align(sized, Alignments.CENTER)
                ProgressIndicators.circular(
                    centered, Palette.accentColor, Dimens.scaled(4, 6, composer), 0L, 0, 0.0f, composer, 48, 56,
                )
                composer.endGroup(false)
            } else {
                // An empty group with its own key keeps the loading and non-loading branches
                // distinct in the slot table. Toggling isLoading therefore replaces the spinner
                // group instead of shifting the remembered values that follow.
                composer.startReplaceGroup(-313979829)
                composer.endGroup(false)
            }

            // The episode sheet needs both a selected season and a season list; if either is null,
            // only an empty group is emitted.
            if (selectedSeason == null) {
                composer.startReplaceGroup(-313887388)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-313887387)
                // selectedSeason is smart-cast to a non-null Int here, and its value is passed to
                // the sheet as the season index.
                val seasonIndex = selectedSeason.toInt()
                if (seasons == null) {
                    composer.startReplaceGroup(-823825993)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-823825992)
                    val episodeId = episode.episodeId
                    // The play-by-index lambda captures the most values of all. Its rebuild test
                    // therefore combines scope, controller, onEpisodeChange, episodeIndex,
                    // gestureDragY, sourceTag, sheet state and onEpisodePageSet, which is slot 7
                    // of dirty2 with 'different' = 0x800000.
                    val playChanged = composer.changedInstance(coroutineScope) or (controllerBits == 1048576) or
                        (episodeChangeBits == 2048) or (indexBits == 8388608) or composer.changed(gestureDragY) or
                        (sourceBits == 256) or composer.changed(sheetState) or
                        ((dirty2 and 0x1c00000) == 8388608)
                    var playAction = composer.rememberedValue()
                    if (playChanged || playAction === empty) {
                        playAction = PlayEpisodeAction(
                            coroutineScope, episodeController, onEpisodeChange, episodeIndex, sourceTag, sheetState,
                            onEpisodePageSet, gestureDragY,
                        )
                        composer.updateRememberedValue(playAction)
                    }
                    val onPlayEpisodeByIndex = playAction as (Any?) -> Any?
                    val previousChanged = composer.changedInstance(coroutineScope) or (controllerBits == 1048576) or
                        composer.changed(sheetState)
                    // The previous and next navigation lambdas differ only in their last argument,
                    // 0 here and 1 below. Both depend on the scope, episodeController and sheet
                    // state.
                    var previousAction = composer.rememberedValue()
                    if (previousChanged || previousAction === empty) {
                        previousAction = SheetNavigateAction(coroutineScope, episodeController, sheetState, 0)
                        composer.updateRememberedValue(previousAction)
                    }
                    val onPreviousEpisode = previousAction as () -> Unit
                    val nextChanged = composer.changedInstance(coroutineScope) or (controllerBits == 1048576) or
                        composer.changed(sheetState)
                    var nextAction = composer.rememberedValue()
                    if (nextChanged || nextAction === empty) {
                        nextAction = SheetNavigateAction(coroutineScope, episodeController, sheetState, 1)
                        composer.updateRememberedValue(nextAction)
                    }
                    // (dirty1 shr 18) and 0x1ff0 carries episodes, seasonTitle and seasonCover
                    // from dirty1 slots 7-9 into the callee's slots 1-3. (dirty2 shl 15) and
                    // 0x70000 moves seasonId from slot 0 to slot 5. In the second word, (dirty4
                    // shr 12) and 0x70 moves listMode from slot 5 to slot 1.
                    EpisodeSheets.content(
                        sheetState, episodes, seasonTitle, seasonCover, episodeId, seasonId, seasonIndex, seasons,
                        onPlayEpisodeByIndex, onPreviousEpisode, nextAction as () -> Unit, listMode, composer,
                        ((dirty1 shr 18) and 0x1ff0) or ((dirty2 shl 15) and 0x70000),
                        (dirty4 shr 12) and 0x70,
                    )
                    composer.endGroup(false)
                }
                composer.endGroup(false)
            }
        } else {
            // With nothing changed, the runtime keeps the previously emitted content and no
            // remembered value is touched.
            composer.skipToGroupEnd()
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the stored lambda
        // re-runs this function with the same arguments and the original changed value.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = EpisodeDetailRestarter(
                boxScope, isLoading, playbackInfo, sheetController, pagerController, playerHandle, episodeController,
                episodeIndex, seriesId, seriesName, episodeCount, isFollowing, isActive, coverUrl, videoUrl,
                description, episode, episodes, seasonTitle, seasonCover, seasonId, onBackClick,
                onNextEpisodeAutoPlayChange, onPlaybackStateChange, onFullscreenChange, onToggleAutoPlay,
                onFavouriteToggle, onEpisodePageSet, onToggleFollow, onToggleLike, subtitleState, videoPlayer, isVip,
                onEpisodeChange, selectedSeason, seasons, isAutoPlay, likeCountText, adConfig, adInterval,
                watermarkText, onSeek, sourceTag, watermarkEnabled, watermarkBrandId, listMode, changed,
            )
        }
    }

    /**
     * Wraps content in a layout modifier driven by visible and the transition, then hands
     * everything to animatedEnterExitImpl together with a shared dispose policy. Slots that the
     * caller already settled in changed are trusted, and only slots left at 0 are compared here,
     * which is why each check first tests (changed and mask) == 0.
     */
    @JvmStatic
    fun animateEnterExitContent(
        transition: VisibilityTransition,
        visible: (Any?) -> Boolean,
        modifier: UiModifier,
        enter: EnterSpec,
        exit: ExitSpec,
        content: TripleArgBlock,
        composerHost: ComposerHost,
        changed: Int,
    ) {
        val composer = composerHost as ComposerHostImpl
        composer.startRestartGroup(1706321816)
        // Example: if the caller passes 4 in slot 0 ('different'), that value flows straight into
        // dirty and transition is not compared again.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(transition)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(visible)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(enter)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(exit)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 131072 else 65536)
        }
        // Six slots (0-5) are checked: 0x12493 keeps bit 0 and each slot's low bit, and 74898
        // (0x12492) is the all-unchanged value.
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            val visibleBits = dirty and 0x70
            val transitionBits = dirty and 0xe
            // The measure block captures visible and transition, so it is rebuilt when either
            // reports 'different': 32 in slot 1 or 4 in slot 0.
            val layoutChanged = (visibleBits == 32) or (transitionBits == 4)
            var measureBlock = composer.rememberedValue()
            if (layoutChanged || measureBlock === ComposerHostCompanion.EMPTY) {
                measureBlock = VisibilityLayout(visible, transition)
                composer.updateRememberedValue(measureBlock)
            }
            val layoutModifier = LayoutModifiers.layout(modifier, measureBlock as TripleArgBlock)
            // The dispose policy is a shared instance, remembered once and never rebuilt.
            var disposePolicy = composer.rememberedValue()
            if (disposePolicy === ComposerHostCompanion.EMPTY) {
                disposePolicy = DefaultDisposePolicy.INSTANCE
                composer.updateRememberedValue(disposePolicy)
            }
            // Slots 0 and 1 pass through, enter and exit keep slots 3 and 4, and 0x30000 writes
            // the fixed pattern into slot 5 (shouldDisposeBlock). (dirty shl 6) and 0x1c00000
            // moves content from slot 5 (bits 16-18) to slot 7 (bits 22-24). Slot 2 is left 0
            // because layoutModifier is a new value that the callee compares itself. defaults 64
            // sets bit 6, marking the callee's slot-6 optional argument as defaulted.
            animatedEnterExitImpl(
                transition, visible, layoutModifier, enter, exit, disposePolicy as (Any?, Any?) -> Any?, content,
                composer,
                0x30000 or transitionBits or visibleBits or (dirty and 0x1c00) or (0xe000 and dirty) or
                    ((dirty shl 6) and 0x1c00000),
                64,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock =
                AnimateEnterExitRestarter(transition, visible, modifier, enter, exit, content, changed)
        }
    }

    /**
     * Finds a key in a HashedArray whose hashes are kept sorted, returning its index, or a
     * negative value when it is absent. Binary search lands on some entry with a matching hash.
     * Several keys can share a hash, so the code checks that entry, then scans right and then left
     * across the run of equal hashes, comparing keys with ==.
     */
    @JvmStatic
    fun indexOfKey(store: HashedArray, pad: Any?, right: Int): Int {
        val length = store.size
        // An empty store answers -1, which is the inverse of insertion point 0.
        if (length == 0) {
            return -1
        }
        val start: Int
        try {
            // An IndexOutOfBoundsException here means size and the hash array disagree, and it is
            // reported as concurrent modification; 0 is returned only if that reporter returns.
            start = MiscUtils.binarySearch(length, right, store.hashes)
        } catch (e: IndexOutOfBoundsException) {
            CollectionErrors.onConcurrentModification()
            return 0
        }
        if (start >= 0) {
            if (pad == store.keys[start]) {
                return start
            }

            // Keys are compared with ==, so equals decides a match and a null key matches only
            // null.
            var startFind = start + 1
            while (startFind < length && store.hashes[startFind] == right) {
                if (pad == store.keys[startFind]) {
                    return startFind
                }
                startFind++
            }
            var endFind = start - 1
            while (endFind >= 0 && store.hashes[endFind] == right) {
                if (pad == store.keys[endFind]) {
                    return endFind
                }
                endFind--
            }
            // Worked example: hashes [3,5,5,9] and an absent key with hash 5. If the search lands
            // on 1, the keys at 1 and 2 do not match. The right scan stops at index 3 (hash 9),
            // the left scan stops at 0 (hash 3), and the result is 3.inv() = -4, meaning insert at
            // 3, just past the run.
            return startFind.inv()
        }
        // A negative start comes straight from the search, meaning no entry has this hash at all.
        return start
    }

    /**
     * The "Watch Now" button. Its container starts as a dimmed accent while the reveal progress
     * runs, and a shimmer is drawn behind it. When defaults are recomputed, a null style, content
     * modifier or end callback becomes the theme label style, plain modifier or a remembered no-op.
     */
    @JvmStatic
    fun watchNowButton(
        active: Boolean,
        onClick: () -> Unit,
        modifier: UiModifier,
        style: TextStyleSpec?,
        icon: IconSpec,
        durationMillis: Int,
        iconSpacing: Float,
        contentModifier: UiModifier?,
        onAnimationEnd: (() -> Unit)?,
        composerHost: ComposerHost,
        changed: Int,
    ) {
        var duration = durationMillis
        var spacing = iconSpacing
        val composer = composerHost as ComposerHostImpl
        composer.startRestartGroup(-132165626)
        // Slot layout: active 0, the literal label 1, onClick 2, modifier 3, style 4, icon 5, then
        // duration, spacing, contentModifier and onAnimationEnd in slots 6-9.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedBoolean(active)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed("Watch Now")) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            // Style is not compared; its slot 4 is written with the 0x2000 pattern instead.
            dirty = dirty or 0x2000
        }
        val flags = (if ((0x30000 and changed) == 0) {
            dirty or (if (composer.changed(icon)) 131072 else 65536)
        } else {
            dirty
        }) or 0x36d80000
        var currentContentModifier: UiModifier?
        var currentOnEnd: (() -> Unit)?
        var currentStyle: TextStyleSpec?
        if (composer.shouldExecute(flags and 1, (0x12492493 and flags) != 306783378)) {
            // The nullable arguments are resolved between startDefaults and endDefaults, so the
            // runtime can skip that whole block as a unit.
            composer.startDefaults()
            val effectiveFlags: Int
            // When bit 0 of changed is set and the runtime reports the defaults still valid, the
            // defaults block is skipped and the passed values are used as they are. Either way,
            // style's slot 4 (0xe000) is cleared from effectiveFlags.
            if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd()
                currentStyle = style
                currentContentModifier = contentModifier
                currentOnEnd = onAnimationEnd
                effectiveFlags = flags and 0xe000.inv()
            } else {
                val themeStyle = AppTheme.typography(composer).labelStyle
                // A null style takes the theme's label style, which is read each time defaults are
                // computed.
                currentStyle = style ?: themeStyle
                effectiveFlags = flags and 0xe000.inv()
                currentContentModifier = contentModifier ?: UiModifier.Companion
                // The fallback end callback is one remembered instance, so computing defaults
                // again does not hand the repeat effect a new lambda.
                var defaultOnEnd = composer.rememberedValue()
                if (defaultOnEnd === ComposerHostCompanion.EMPTY) {
                    defaultOnEnd = EmptyCallback(12)
                    composer.updateRememberedValue(defaultOnEnd)
                }
                currentOnEnd = onAnimationEnd ?: defaultOnEnd as () -> Unit
            }
            composer.endDefaults()
            // (effectiveFlags shr 3) and 0x70 moves onClick's slot 2 (bits 7-9) into slot 1 of the
            // guard call.
            val guardedClick = ClickGuards.rememberGuarded(onClick, composer, (effectiveFlags shr 3) and 0x70)
            var rememberedProgress = composer.rememberedValue()
            val empty = ComposerHostCompanion.EMPTY
            val noOverlay = 0.0f
            if (rememberedProgress === empty) {
                // Reveal progress starts at 0.0. This one Animatable is shared by the start
                // effect, the repeat effect and the shimmer drawer.
                rememberedProgress = Animatables.create(0.0f)
                composer.updateRememberedValue(rememberedProgress)
            }
            val progress = rememberedProgress as FloatAnimatable
            val density = composer.consume(UiLocals.DENSITY) as DensityInfo
            // Dim the button until the reveal animation has finished
            val overlayAlpha = if (!((progress.value() as Number).toFloat() >= 1.0f)) 0.2f else noOverlay
            val shimmerColor = (composer.consume(ColorLocals.CURRENT) as ColorPalette).highlight
            var rememberedCompleted = composer.rememberedValue()
            if (rememberedCompleted === empty) {
                // The completed flag starts false; it is handed to both shimmer effects and keys
                // the repeat effect.
                rememberedCompleted = StateFactory.newMutableState(false)
                composer.updateRememberedValue(rememberedCompleted)
            }
            val completed = rememberedCompleted as MutableValue
            // The start effect is rebuilt when active reports 'different' (4 in slot 0) or a new
            // progress object appears. active and progress are also its two effect keys.
            val startChanged = ((effectiveFlags and 0xe) == 4) or composer.changedInstance(progress)
            var startEffect = composer.rememberedValue()
            if (startChanged || startEffect === empty) {
                startEffect = ShimmerStartEffect(active, progress, completed, null)
                composer.updateRememberedValue(startEffect)
            }
            Effects.launchedEffect2(active, progress, startEffect as (Any?, Any?) -> Any?, composer)
            val isCompleted = completed.value as Boolean
            // With slots 6 and 9 forced to 0b011 above, (effectiveFlags and 0x380000) is 0x180000
            // and (effectiveFlags and 0x70000000) is 0x30000000. Neither equals the 'different'
            // value tested here, so only a new progress instance rebuilds the repeat effect.
            val repeatChanged = ((effectiveFlags and 0x380000) == 1048576) or composer.changedInstance(progress) or
                ((effectiveFlags and 0x70000000) == 536870912)
            var repeatEffect = composer.rememberedValue()
            if (repeatChanged || repeatEffect === empty) {
                val effect = ShimmerRepeatEffect(progress, duration, currentOnEnd, completed, null)
                composer.updateRememberedValue(effect)
                repeatEffect = effect
            }
            // This effect is keyed on the completed value read just above.
            Effects.launchedEffect(composer, isCompleted, repeatEffect as (Any?, Any?) -> Any?)
            val pill = RoundedShapes.percent(50) // 胶囊 radius = 50%
            // The shimmer is drawn behind a modifier that sizes the button to its content's
            // maximum intrinsic height.
            val heightModifier = SizeModifiers.intrinsicHeight(modifier, IntrinsicSizeKind.Max)
            // The drawer captures density, progress and the highlight color; the color is a packed
            // Long, hence changedLong.
            val drawChanged = composer.changed(density) or composer.changedInstance(progress) or
                composer.changedLong(shimmerColor)
            var drawer = composer.rememberedValue()
            if (drawChanged || drawer === empty) {
                drawer = ShimmerDrawer(density, progress, shimmerColor)
                composer.updateRememberedValue(drawer)
            }
            val shimmerModifier = MiscUtils.drawBehind(heightModifier, drawer as (Any?) -> Any?)
            val accent = Palette.accentColor
            val containerColor = ColorUtil.withAlpha(accent, overlayAlpha)
            // The container uses the faded accent and the content the full accent. The content is
            // a composable lambda remembered under a fixed key, capturing the resolved style,
            // icon, content modifier and spacing.
            Buttons.button(
                guardedClick,
                shimmerModifier,
                false,
                pill,
                ButtonStyleDefaults.colors(containerColor, accent, 0L, 0L, composer, 12),
                null,
                null,
                null,
                ComposableLambdas.remember(
                    -1996178442,
                    WatchNowContent(currentStyle, icon, currentContentModifier, spacing),
                    composer,
                ),
                composer,
                805306368,
                484,
            )
        } else {
            composer.skipToGroupEnd()
            // On a skip, the incoming values are kept so that the restart lambda below re-invokes
            // with what the caller passed.
            currentStyle = style
            currentContentModifier = contentModifier
            currentOnEnd = onAnimationEnd
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // The restart lambda receives the resolved style, content modifier and end callback,
            // so a restart passes concrete values instead of nulls.
            restartScope.updateBlock = WatchNowRestarter(
                active, onClick, modifier, currentStyle, icon, duration, spacing, currentContentModifier,
                currentOnEnd, changed,
            )
        }
    }

    /**
     * Lays out content as a box through SubcomposeLayouts, using a box measure policy for the
     * alignment. Bit 1 of defaults means modifier was omitted and bit 2 means alignment was. An
     * omitted argument's slot gets the fixed pattern and is never compared, and inside the body it
     * becomes the empty modifier or TOP_START.
     */
    @JvmStatic
    fun boxWithAlignment(
        modifier: UiModifier?,
        alignment: AlignmentSpec?,
        content: ContentBlock,
        composerHost: ComposerHost,
        changed: Int,
        defaults: Int,
    ) {
        val composer = composerHost as ComposerHostImpl
        composer.startRestartGroup(380139498)
        val modifierDefault = defaults and 1
        var dirty: Int
        var currentModifier = modifier
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(modifier)) 4 else 2)
        } else {
            dirty = changed
        }
        val alignmentDefault = defaults and 2
        var currentAlignment = alignment
        if (alignmentDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(alignment)) 32 else 16)
        }
        // 0x180 writes the fixed 0b011 into content's slot 2, so the skip test treats content as
        // unchanged.
        val flags = dirty or 0x180
        if (composer.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.Companion
            }
            if (alignmentDefault != 0) {
                currentAlignment = Alignments.TOP_START
            }
            val measurePolicy = BoxPolicies.measurePolicy(currentAlignment, false)
            // The content block is rebuilt when the measure policy compares unequal to the
            // remembered one.
            val policyChanged = composer.changed(measurePolicy)
            var contentBlock = composer.rememberedValue()
            if (policyChanged || contentBlock === ComposerHostCompanion.EMPTY) {
                contentBlock = BoxContentBlock(1, measurePolicy, content)
                composer.updateRememberedValue(contentBlock)
            }
            SubcomposeLayouts.layout(currentModifier, contentBlock as (Any?, Any?) -> Any?, composer, flags and 0xe, 0)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // The restart passes the resolved modifier and alignment together with the original
            // defaults mask.
            restartScope.updateBlock = BoxRestarter(currentModifier, currentAlignment, content, changed, defaults, 1)
        }
    }

    /**
     * Returns a new ScaleSpec with 1.0 on both axes on every call.
     */
    @JvmStatic
    fun defaultScale(): ScaleSpec = ScaleSpec(1.0f, 1.0f)

    /**
     * Renders bytes as uppercase hex, two characters per byte, high nibble first; a null array
     * gives a fixed marker string instead of throwing, and an empty array gives "". Infix calls
     * bind left to right, so bv ushr 4 and 0x0f shifts first, then masks. For byte -1, the
     * sign-extended 0xFFFFFFFF becomes 15, so -1 prints as FF and 10 prints as 0A.
     */
    @JvmStatic
    fun toHexString(bytes: ByteArray?): String {
        if (bytes == null) return "!!!EMPTY BYTES!!!"
        val HEX_CHARS = "0123456789ABCDEF".toCharArray()
        val result = CharArray(bytes.size * 2)
        var bytesCounter = 0x00
        var i = 0
        while (i < bytes.size) {
            val bv = bytes[i].toInt()
            result[bytesCounter++] = HEX_CHARS[bv ushr 4 and 0x0f]
            result[bytesCounter++] = HEX_CHARS[bv and 0x0f]
            i++
        }
        return String(result)
    }

    /**
     * Swaps the byte order of an Int: each byte is masked, then shifted to its mirror position,
     * and infix calls bind left to right, so the mask always comes before the shift. Example:
     * 0x12345678 becomes 0x78563412. The top byte moves with ushr, so a negative input does not
     * smear sign bits into the result.
     */
    @JvmStatic
    fun reverseBytesInt(i: Int): Int {
        return (i and -0x1000000 ushr 24
                or (i and 0x00FF0000 ushr 8)
                or (i and 0x0000FF00 shl 8)) or
                (i and 0x000000FF shl 24)
    }

    /**
     * The 64-bit counterpart of reverseBytesInt: 0x0102030405060708L becomes 0x0807060504030201L.
     * The top byte is masked and then moved with ushr 56, so a negative input does not fill the
     * result with sign bits.
     */
    @JvmStatic
    fun reverseBytesLong(l: Long): Long {
        return ((l and 0xffL) shl 56) or (((l and -0x100000000000000L) ushr 56) or
            ((l and 0xff000000000000L) ushr 40) or
            ((l and 0xff0000000000L) ushr 24) or
            ((l and 0xff00000000L) ushr 8) or
            ((l and 0xff000000L) shl 8) or
            ((l and 0xff0000L) shl 24) or
            ((l and 0xff00L) shl 40))
    }

    /**
     * Asks the node's coordinator to redraw its layer, but only when the node is attached; a
     * detached node is left alone.
     */
    @JvmStatic
    fun invalidateLayerIfAttached(owner: NodeOwner) {
        if ((owner as NodeElement).node.isAttached) {
            NodeUtils.requireCoordinator(owner, 1).invalidateLayer()
        }
    }

    /**
     * Appends a TagElement carrying tag after the existing modifier chain.
     */
    @JvmStatic
    fun tagged(modifier: UiModifier, tag: Any?): UiModifier {
        return modifier.then(TagElement(tag))
    }

    /**
     * Tests bit bitIndex of value, where 0 is the least significant bit. Example: value 5 (0b101)
     * gives true for bits 0 and 2 and false for bit 1. An index outside 0-31 goes to
     * illegalArgument with the index in the message, and false is returned if that call returns.
     */
    @JvmStatic
    fun isBitSet(value: Int, bitIndex: Int): Boolean {
        if (bitIndex >= 0 && bitIndex <= 31) {
            return (value and (1 shl bitIndex)) != 0
        }
        ArgumentErrors.illegalArgument(
            StringUtils.appendInt(bitIndex, "parameter 'pBitIndex' must be between 0 and 31. pBitIndex="),
        )
        return false
    }

    /**
     * Expands composed modifiers within the current composition. When every element passes
     * ComposedModifierCheck, the chain is returned unchanged and no group is opened. Otherwise
     * foldIn walks the chain starting from the empty modifier, letting the materializer replace
     * each element inside a replaceable group.
     */
    @JvmStatic
    fun materializeModifier(composerHost: ComposerHost, modifier: UiModifier): UiModifier {
        if (modifier.all(ComposedModifierCheck.INSTANCE)) {
            return modifier
        }
        val composer = composerHost as ComposerHostImpl
        composer.startReplaceableGroup(1219399079)
        val materialized = modifier.foldIn(UiModifier.Companion, ModifierMaterializer(composer)) as UiModifier
        composer.endGroup(false)
        return materialized
    }

    /**
     * Wraps materializeModifier in a replace group with a fixed key. materializeModifier opens a
     * group only on its slow path, so this outer group gives callers the same group structure
     * whichever path is taken.
     */
    @JvmStatic
    fun materializeInGroup(composerHost: ComposerHost, modifier: UiModifier): UiModifier {
        val composer = composerHost as ComposerHostImpl
        composer.startReplaceGroup(439770924)
        val materialized = materializeModifier(composer, modifier)
        composer.endGroup(false)
        return materialized
    }

    /**
     * Appends an inspected element built from IndexedFactory(29), with Inspector.NONE as the
     * inspector.
     */
    @JvmStatic
    fun withIndexedFactory(modifier: UiModifier): UiModifier {
        val inspector = Inspector.NONE
        val factory = IndexedFactory(29)
        return modifier.then(InspectedElement(inspector, factory))
    }

    /**
     * Appends a CallbackElement holding callback after the existing chain.
     */
    @JvmStatic
    fun withCallback(modifier: UiModifier, callback: (Any?) -> Any?): UiModifier {
        return modifier.then(CallbackElement(callback))
    }

    /**
     * Only FormatBuilderBase supports optional sections: the call is forwarded with onZero and
     * format, and any other builder reaches illegalState.
     */
    @JvmStatic
    fun optional(builder: FormatBuilder, onZero: String, format: (Any?) -> Any?) {
        if (builder is FormatBuilderBase) {
            builder.appendOptionalImpl(onZero, format)
            return
        }
        StateErrors.illegalState("impossible")
    }

    /**
     * Creates a ViewOverlay tied to the current Android View and releases it through a disposable
     * effect keyed on the overlay. The overlay is rebuilt only when LocalView yields a different
     * view, so onDismiss is captured at creation, and a different callback passed later is not
     * used until the view changes. The changed argument is not read.
     */
    @JvmStatic
    fun rememberViewOverlay(onDismiss: () -> Unit, composerHost: ComposerHost, changed: Int): ViewOverlay {
        val composer = composerHost as ComposerHostImpl
        val view = composer.consume(LocalView) as View
        val viewChanged = composer.changed(view)
        var rememberedOverlay = composer.rememberedValue()
        if (viewChanged || rememberedOverlay === ComposerHostCompanion.EMPTY) {
            rememberedOverlay = ViewOverlay(view, null, onDismiss)
            composer.updateRememberedValue(rememberedOverlay)
        }
        val overlay = rememberedOverlay as ViewOverlay
        // The disposer closes over the overlay, so a new overlay instance also gets a new
        // disposer.
        val overlayChanged = composer.changedInstance(overlay)
        var disposer = composer.rememberedValue()
        if (overlayChanged || disposer === ComposerHostCompanion.EMPTY) {
            disposer = OverlayDisposer(overlay, 3)
            composer.updateRememberedValue(disposer)
        }
        Effects.disposableEffect(overlay, disposer as (Any?) -> Any?, composer)
        return overlay
    }

    /**
     * Appends a selectable element carrying the selection, interaction source, indication, enabled
     * flag, role and click handler. The first two branches pass a non-null indication through and
     * pass null otherwise.
     */
    @JvmStatic
    fun selectableModifier(
        modifier: UiModifier,
        selected: Boolean,
        interactionSource: InteractionSourceSpec?,
        indication: IndicationSpec?,
        enabled: Boolean,
        role: RoleSpec?,
        onClick: () -> Unit,
    ): UiModifier {
        val element: UiModifier
        if (indication != null) {
            element = SelectableElement(selected, interactionSource, indication, false, enabled, role, onClick, null)
        } else if (indication == null) {
            element = SelectableElement(selected, interactionSource, null, false, enabled, role, onClick, null)
        } else if (interactionSource != null) {
            element = IndicationModifiers.indication(UiModifier.Companion, interactionSource, indication)
                .then(SelectableElement(selected, interactionSource, null, false, enabled, role, onClick, null))
        } else {
            val companion = UiModifier.Companion
            val factory = SelectableFactory(indication, selected, enabled, role, onClick)
            element = composedModifier(companion, Inspector.NONE, factory)
        }
        return modifier.then(element)
    }

    /**
     * Returns value with bit bitIndex (0-7) set, leaving other bits as they were. Example:
     * setBit(3, 1) gives 9 (0b1001). An index outside 0-7 goes to illegalArgument, and 0 is
     * returned if that call returns.
     */
    @JvmStatic
    fun setBit(bitIndex: Int, value: Byte): Byte {
        if (bitIndex >= 0 && bitIndex <= 7) {
            return ((1 shl bitIndex) or value.toInt()).toByte()
        }
        ArgumentErrors.illegalArgument(
            StringUtils.appendInt(bitIndex, "parameter 'pBitIndex' must be between 0 and 7. pBitIndex="),
        )
        return 0
    }

    /**
     * Appends an inspected element from VariantFactory(0); withSecondVariant uses 1.
     */
    @JvmStatic
    fun withFirstVariant(modifier: UiModifier): UiModifier {
        val inspector = Inspector.NONE
        val factory = VariantFactory(0)
        return modifier.then(InspectedElement(inspector, factory))
    }

    /**
     * Maps a visibility transition state onto an enter/exit phase; the result is Visible whenever
     * visible(targetState) holds. Otherwise, while seeking, PostExit is chosen if the transition's
     * current state is visible. When not seeking, a remembered flag decides; it is set the first
     * time the current state is visible and never cleared. Example: the first composition with
     * both states hidden gives PreEnter, and hiding content that was once shown gives PostExit.
     */
    @JvmStatic
    fun targetEnterExit(
        transition: VisibilityTransition,
        visible: (Any?) -> Boolean,
        targetState: Any?,
        composerHost: ComposerHost,
    ): EnterExitPhase {
        val composer = composerHost as ComposerHostImpl
        // A movable group keyed by the transition keeps the remembered flag attached to that
        // transition, even if the call site moves among its siblings.
        composer.startMovableGroup(-422486745, transition)
        val seeking = transition.isSeeking()
        val currentState = transition.currentStateHolder
        val phase: EnterExitPhase
        if (seeking) {
            // The seeking branch opens and closes an empty group, so each branch has its own group
            // and the non-seeking branch's remembered flag keeps a stable slot.
            composer.startReplaceGroup(-212166497)
            composer.endGroup(false)
            phase = if (visible(targetState)) {
                EnterExitPhase.Visible
            } else if (visible(currentState.get())) {
                EnterExitPhase.PostExit
            } else {
                EnterExitPhase.PreEnter
            }
        } else {
            composer.startReplaceGroup(-211892364)
            var remembered = composer.rememberedValue()
            if (remembered === ComposerHostCompanion.EMPTY) {
                remembered = StateFactory.newMutableState(false)
                composer.updateRememberedValue(remembered)
            }
            val hasBeenVisible = remembered as MutableValue
            if (visible(currentState.get())) {
                hasBeenVisible.value = true
            }
            phase = if (visible(targetState)) {
                EnterExitPhase.Visible
            } else if (hasBeenVisible.value as Boolean) {
                EnterExitPhase.PostExit
            } else {
                EnterExitPhase.PreEnter
            }
            composer.endGroup(false)
        }
        composer.endGroup(false)
        return phase
    }

    /**
     * Returns two characters from HexDigits.CHARS, high nibble first. shr 4 followed by and 0xf
     * drops the sign extension, so byte -1 indexes digit 15 twice.
     */
    @JvmStatic
    fun byteToHex(value: Byte): String {
        val digits = HexDigits.CHARS
        val chars = charArrayOf(digits[(value.toInt() shr 4) and 0xf], digits[value.toInt() and 0xf])
        return String(chars)
    }

    /**
     * Writes all eight nibbles from HexDigits.CHARS, most significant first, then drops leading
     * characters equal to '0'. Zero is answered up front because stripping would leave nothing.
     * Negative values carry no sign: each shifted nibble is masked to four bits, so -1 yields
     * eight copies of digit 15. Example: 0x1A keeps only the last two positions, the digits for 1
     * and 10.
     */
    @JvmStatic
    fun intToHex(value: Int): String {
        if (value == 0) {
            return "0"
        }
        val digits = HexDigits.CHARS
        val chars = CharArray(8)
        chars[0] = digits[(value shr 28) and 0xf]
        chars[1] = digits[(value shr 24) and 0xf]
        chars[2] = digits[(value shr 20) and 0xf]
        chars[3] = digits[(value shr 16) and 0xf]
        chars[4] = digits[(value shr 12) and 0xf]
        chars[5] = digits[(value shr 8) and 0xf]
        chars[6] = digits[(value shr 4) and 0xf]
        chars[7] = digits[value and 0xf]
        // Skip leading zeros
        var start = 0
        while (start < 8 && chars[start] == '0') {
            start++
        }
        return chars.concatToString(start, 8)
    }

    /**
     * Rounds to one decimal place and returns Float.toString of the result; NaN and the infinities
     * get fixed strings first. decimals is always 1, so factor is 10. Rounding truncates toward
     * zero and adds one when the dropped fraction is at least 0.5: 2.46 becomes 24.6, truncated to
     * 24, fraction 0.6, so 25 and then 2.5. A negative input leaves a negative fraction that never
     * reaches 0.5, so -2.46 becomes -24 and then -2.4.
     */
    @JvmStatic
    fun formatOneDecimal(value: Float): String {
        if (value.isNaN()) {
            return "NaN"
        }
        if (value.isInfinite()) {
            if (value < 0.0f) {
                return "-Infinity"
            }
            return "Infinity"
        }
        val decimals = Math.max(1, 0)
        val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
        val scaled = value * factor
        val truncated = scaled.toInt()
        val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
        if (decimals > 0) {
            return rounded.toString()
        }
        return rounded.toInt().toString()
    }

    /**
     * Builds the enter/exit animation. It derives a child transition of EnterExitPhase values from
     * the parent transition and accumulates the enter and exit specs in remembered states. It
     * creates deferred animations only for the effects those specs contain, and emits one layout
     * node whose modifier chain applies them around the content. Content disappears entirely when
     * both parent states are hidden and nothing is seeking or running, or when the child has
     * settled at PostExit and shouldDispose is true.
     */
    @JvmStatic
    fun animatedEnterExitImpl(
        transition: VisibilityTransition,
        visible: (Any?) -> Boolean,
        modifier: UiModifier,
        enter: EnterSpec,
        exit: ExitSpec,
        shouldDisposeBlock: (Any?, Any?) -> Any?,
        content: TripleArgBlock,
        composerHost: ComposerHost,
        changed: Int,
        defaults: Int,
    ) {
        val composer = composerHost as ComposerHostImpl
        composer.startRestartGroup(1912839215)
        // As in animateEnterExitContent, a slot is compared only when the caller left it 0. Slots
        // 0-7 hold transition, visible, modifier, enter, exit, shouldDisposeBlock, the optional
        // argument and content.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(transition)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(visible)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(enter)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(exit)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(shouldDisposeBlock)) 131072 else 65536)
        }
        // Slot for an optional argument that is always passed as null
        if ((defaults and 0x40) != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            // Bit 0x200000, the top bit of the caller's slot 6, selects identity comparison over
            // equality for the null argument.
            val nullChanged = if ((0x200000 and changed) == 0) composer.changed(null) else composer.changedInstance(null)
            dirty = dirty or (if (nullChanged) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 8388608 else 4194304)
        }
        // 0x492493 keeps bit 0 and the low bit of slots 0-7; 4793490 (0x492492) means all eight
        // reported unchanged.
        if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
            val targetState = transition.targetState
            val currentState = transition.currentStateHolder
            // Nothing to show and nothing in progress: both parent states map to hidden and the
            // transition is neither seeking nor running, so an empty group stands in for the whole
            // animated subtree.
            if (!visible(targetState.value) && !visible(currentState.get()) && !transition.isSeeking() &&
                !transition.isRunning()
            ) {
                composer.startReplaceGroup(-272333293)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-232413539)
                val empty = ComposerHostCompanion.EMPTY
                val transitionBits = dirty and 0xe
                val withVisible = transitionBits or 0x30
                val ownBits = withVisible and 0xe
                // Rebuild test for an argument whose slot may be uncertain: ownBits xor 6 exceeds
                // 4 only when the slot is 0, and then the composer compares the transition;
                // otherwise the slot is trusted, and only 'different' (4) forces a rebuild.
                // Examples: ownBits 0 gives 6 > 4, so compare; ownBits 2 gives 4, so no compare
                // and no rebuild; ownBits 4 rebuilds.
                val transitionChanged = ((ownBits xor 6) > 4 && composer.changed(transition)) ||
                    (withVisible and 6) == 4
                // initialState captures the parent's current state on first composition and
                // whenever the transition changes, and is held unchanged in between.
                var initialState = composer.rememberedValue()
                if (!transitionChanged) {
                    if (initialState === empty) {
                        initialState = currentState.get()
                        composer.updateRememberedValue(initialState)
                    }
                } else {
                    initialState = currentState.get()
                    composer.updateRememberedValue(initialState)
                }
                // While seeking, the live current state is used instead of the remembered one.
                val startState = if (transition.isSeeking()) currentState.get() else initialState
                // Both phase lookups sit in groups with the same key, one after the other; their
                // order keeps each call's remembered flag in its own slot.
                composer.startReplaceGroup(1844425648)
                val phase = targetEnterExit(transition, visible, startState, composer)
                composer.endGroup(false)
                // The target phase comes from the parent's live target value, not from a
                // remembered one.
                val target = transition.targetState.value
                composer.startReplaceGroup(1844425648)
                val targetPhase = targetEnterExit(transition, visible, target, composer)
                composer.endGroup(false)
                val childBits = ownBits or 0xc00
                val childFlag = (childBits and 0xe) xor 6
                // The same uncertain-slot rule in negated form: childChanged is true when the slot
                // is 0 and the transition compares unequal, or when the slot says 'different'.
                val childChanged = !((childFlag <= 4 || !composer.changed(transition)) && (childBits and 6) != 4)
                var rememberedChild = composer.rememberedValue()
                if (childChanged || rememberedChild === empty) {
                    // The child transition starts at the phase computed from the start state, and
                    // its label is the parent's label with " > EnterExitTransition" appended.
                    rememberedChild = VisibilityTransition(
                        TransitionStateHolder(phase),
                        transition,
                        Strings.concat(StringBuilder(), transition.label, " > EnterExitTransition"),
                    )
                    composer.updateRememberedValue(rememberedChild)
                }
                val childTransition = rememberedChild as VisibilityTransition
                val disposeChanged = ((childFlag > 4 && composer.changed(transition)) || (childBits and 6) == 4) or
                    composer.changed(childTransition)
                var disposer = composer.rememberedValue()
                if (disposeChanged || disposer === empty) {
                    // The disposer captures both the parent and the child transition; it is
                    // rebuilt under the same rule as the child, or when the child itself changes.
                    disposer = TransitionDisposer(24, transition, childTransition)
                    composer.updateRememberedValue(disposer)
                }
                Effects.disposableEffect(childTransition, disposer as (Any?) -> Any?, composer)
                // While seeking, the child is set to the exact pair of phases; otherwise it is
                // pointed at targetPhase and its seeking flag is cleared.
                if (transition.isSeeking()) {
                    childTransition.seekTo(phase, targetPhase)
                } else {
                    childTransition.updateTarget(targetPhase)
                    childTransition.seekingFlag.value = false
                }
                // Keeps one state object whose value follows the latest shouldDisposeBlock, so the
                // collector can read the current block without being rebuilt when only the block
                // changes.
                val disposeState = StateFactory.rememberUpdated(shouldDisposeBlock, composer)
                val childCurrent = childTransition.currentStateHolder
                val childTarget = childTransition.targetState
                // This value seeds the shouldDispose state on first composition only. The state is
                // also handed to the producer effect, which is launched with the constant key
                // Unit.
                val initialDispose = shouldDisposeBlock(childCurrent.get(), childTarget.value)
                val collectorChanged = composer.changed(childTransition) or composer.changed(disposeState)
                var collector = composer.rememberedValue()
                if (collectorChanged || collector === empty) {
                    // The collector captures the child transition and the dispose-block state, and
                    // is rebuilt when either compares unequal.
                    collector = ShouldDisposeCollector(childTransition, disposeState, null)
                    composer.updateRememberedValue(collector)
                }
                val collectBlock = collector as (Any?, Any?) -> Any?
                var rememberedDispose = composer.rememberedValue()
                if (rememberedDispose === empty) {
                    rememberedDispose = StateFactory.newMutableState(initialDispose)
                    composer.updateRememberedValue(rememberedDispose)
                }
                val shouldDispose = rememberedDispose as MutableValue
                // The producer is rebuilt only when a new collector instance appears.
                val collectChanged = composer.changedInstance(collectBlock)
                var producer = composer.rememberedValue()
                if (collectChanged || producer === empty) {
                    producer = StateProducer(collectBlock, shouldDispose, null)
                    composer.updateRememberedValue(producer)
                }
                Effects.launchedEffect(composer, Unit, producer as (Any?, Any?) -> Any?)
                // The child is settled at PostExit in both current and target, and disposal is
                // approved, so the content is dropped using the same group key as the early exit
                // above.
                if (childCurrent.get() === EnterExitPhase.PostExit &&
                    childTarget.value === EnterExitPhase.PostExit &&
                    shouldDispose.value as Boolean
                ) {
                    composer.startReplaceGroup(-272333293)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-231383533)
                    // The scope wraps the child transition and is rebuilt only when the parent
                    // transition's slot says 'different' (4).
                    val scopeChanged = transitionBits == 4
                    var rememberedScope = composer.rememberedValue()
                    if (scopeChanged || rememberedScope === empty) {
                        rememberedScope = AnimatedScope(childTransition)
                        composer.updateRememberedValue(rememberedScope)
                    }
                    val animatedScope = rememberedScope as AnimatedScope
                    var rememberedEnabled = composer.rememberedValue()
                    if (rememberedEnabled === empty) {
                        rememberedEnabled = AlwaysEnabled.INSTANCE
                        composer.updateRememberedValue(rememberedEnabled)
                    }
                    // The enabled check is a shared instance from AlwaysEnabled, remembered once;
                    // both the clip block and the enter/exit element receive it.
                    val isEnabled = rememberedEnabled as () -> Boolean
                    val enterChanged = composer.changed(childTransition)
                    var rememberedEnter = composer.rememberedValue()
                    if (enterChanged || rememberedEnter === empty) {
                        rememberedEnter = StateFactory.newMutableState(enter)
                        composer.updateRememberedValue(rememberedEnter)
                    }
                    val enterState = rememberedEnter as MutableValue
                    // Once the child rests at Visible, the accumulated enter spec is reset: to
                    // NONE when not seeking, or to the plain enter spec when seeking. While
                    // heading to Visible, the incoming enter is combined with the accumulated one
                    // via plus. Example: an enter spec arriving mid-animation is added on top of
                    // what was accumulated rather than replacing it.
                    if (childCurrent.get() === childTarget.value && childCurrent.get() === EnterExitPhase.Visible) {
                        if (childTransition.isSeeking()) {
                            enterState.value = enter
                        } else {
                            enterState.value = EnterSpec.NONE
                        }
                    } else if (childTarget.value === EnterExitPhase.Visible) {
                        enterState.value = (enterState.value as EnterSpec).plus(enter)
                    }
                    val activeEnter = enterState.value as EnterSpec
                    val exitChanged = composer.changed(childTransition)
                    var rememberedExit = composer.rememberedValue()
                    if (exitChanged || rememberedExit === empty) {
                        rememberedExit = StateFactory.newMutableState(exit)
                        composer.updateRememberedValue(rememberedExit)
                    }
                    val exitState = rememberedExit as MutableValue
                    // This mirrors the enter logic: exit specs accumulate while the target is
                    // anything but Visible, and are reset once the child rests at Visible.
                    if (childCurrent.get() === childTarget.value && childCurrent.get() === EnterExitPhase.Visible) {
                        if (childTransition.isSeeking()) {
                            exitState.value = exit
                        } else {
                            exitState.value = ExitSpec.NONE
                        }
                    } else if (childTarget.value !== EnterExitPhase.Visible) {
                        exitState.value = (exitState.value as ExitSpec).plus(exit)
                    }
                    val activeExit = exitState.value as ExitSpec
                    // Each feature counts as present when either the enter or the exit spec
                    // carries it, and only present features get deferred animations below.
                    val hasVeil = !(activeEnter.data().veil == null && activeExit.data().veil == null)
                    val hasSlide = !(activeEnter.data().slide == null && activeExit.data().slide == null)
                    val hasChangeSize = !(activeEnter.data().changeSize == null && activeExit.data().changeSize == null)

                    val slideAnimation: VisibilityTransition.DeferredAnimation?
                    if (hasSlide) {
                        // Each optional animation lives in its own keyed group, with an empty
                        // group in the else branch, so adding or removing one feature does not
                        // shift the remembered values of the others. The label string is
                        // remembered once and passed to the animation.
                        composer.startReplaceGroup(133792645)
                        var slideLabel = composer.rememberedValue()
                        if (slideLabel === empty) {
                            slideLabel = "Built-in slide"
                            composer.updateRememberedValue("Built-in slide")
                        }
                        slideAnimation = TransitionFactory.createDeferredAnimation(
                            childTransition, Converters.INT_OFFSET, slideLabel as String, composer, 384, 0,
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(133898448)
                        composer.endGroup(false)
                        slideAnimation = null
                    }
                    val sizeAnimation: VisibilityTransition.DeferredAnimation?
                    if (hasChangeSize) {
                        composer.startReplaceGroup(133990239)
                        var sizeLabel = composer.rememberedValue()
                        if (sizeLabel === empty) {
                            sizeLabel = "Built-in shrink/expand"
                            composer.updateRememberedValue("Built-in shrink/expand")
                        }
                        sizeAnimation = TransitionFactory.createDeferredAnimation(
                            childTransition, Converters.INT_SIZE, sizeLabel as String, composer, 384, 0,
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(134101063)
                        composer.endGroup(false)
                        sizeAnimation = null
                    }
                    val offsetAnimation: VisibilityTransition.DeferredAnimation?
                    if (hasChangeSize) {
                        composer.startReplaceGroup(134174689)
                        var offsetLabel = composer.rememberedValue()
                        if (offsetLabel === empty) {
                            offsetLabel = "Built-in InterruptionHandlingOffset"
                            composer.updateRememberedValue("Built-in InterruptionHandlingOffset")
                        }
                        offsetAnimation = TransitionFactory.createDeferredAnimation(
                            childTransition, Converters.INT_OFFSET, offsetLabel as String, composer, 384, 0,
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(134345095)
                        composer.endGroup(false)
                        offsetAnimation = null
                    }
                    val enterSize = activeEnter.data().changeSize
                    val disableClip: Boolean
                    // An enter size change with clip off disables clipping; otherwise an exit size
                    // change with clip off does, and with no size change at all clipping is also
                    // disabled. Example: an expand with clip on and no exit size change gives
                    // hasChangeSize true and exitSize null, so disableClip is false and the
                    // content is clipped.
                    if (enterSize == null || enterSize.clip) {
                        val exitSize = activeExit.data().changeSize
                        disableClip = !((exitSize == null || exitSize.clip) && hasChangeSize)
                    } else {
                        disableClip = true
                    }
                    val enterVeil = activeEnter.data().veil
                    // The veil's color space is chosen in order: the enter veil's initial color,
                    // then its target color. Only when there is no enter veil are the exit veil's
                    // initial and target colors tried, falling back to DEFAULT when neither yields
                    // a space or there is no veil at all.
                    var colorSpace: ColorSpaceSpec? =
                        if (enterVeil != null) ColorUtil.colorSpace(enterVeil.initialColor) else null
                    if (colorSpace == null) {
                        val enterVeilAgain = activeEnter.data().veil
                        if (enterVeilAgain != null) {
                            colorSpace = ColorUtil.colorSpace(enterVeilAgain.targetColor)
                        } else {
                            val exitVeil = activeExit.data().veil
                            colorSpace = if (exitVeil != null) ColorUtil.colorSpace(exitVeil.initialColor) else null
                            if (colorSpace == null) {
                                val exitVeilAgain = activeExit.data().veil
                                colorSpace =
                                    if (exitVeilAgain != null) ColorUtil.colorSpace(exitVeilAgain.targetColor) else null
                                if (colorSpace == null) {
                                    colorSpace = ColorSpaces.DEFAULT
                                }
                            }
                        }
                    }
                    val veilModifier: UiModifier
                    if (hasVeil) {
                        composer.startReplaceGroup(134871569)
                        // The converter factory turns the chosen color space into a vector
                        // converter for the veil's color animation.
                        val converter = ColorConverters.FACTORY.invoke(colorSpace) as VectorConverterSpec
                        var veilLabel = composer.rememberedValue()
                        if (veilLabel === empty) {
                            veilLabel = "Built-in veil"
                            composer.updateRememberedValue("Built-in veil")
                        }
                        val veilAnimation = TransitionFactory.createDeferredAnimation(
                            childTransition, converter, veilLabel as String, composer, 384, 0,
                        )
                        // The veil modifier receives both accumulated specs; it is placed before
                        // or after the layer elements according to veilFirst.
                        veilModifier = VeilModifier(childTransition, veilAnimation, activeEnter, activeExit)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(135150476)
                        composer.endGroup(false)
                        veilModifier = UiModifier.Companion
                    }
                    // veilFirst follows the enter veil's applyFirst when an enter veil exists,
                    // else the exit veil's, and is false when there is no veil.
                    val veil = activeEnter.data().veil ?: activeExit.data().veil
                    val veilFirst = veil?.applyFirst ?: false
                    val hasFade = !(activeEnter.data().fade == null && activeExit.data().fade == null)
                    val hasScale = !(activeEnter.data().scale == null && activeExit.data().scale == null)
                    val alphaAnimation: VisibilityTransition.DeferredAnimation?
                    if (hasFade) {
                        composer.startReplaceGroup(-703879421)
                        var alphaLabel = composer.rememberedValue()
                        if (alphaLabel === empty) {
                            alphaLabel = "Built-in alpha"
                            composer.updateRememberedValue("Built-in alpha")
                        }
                        alphaAnimation = TransitionFactory.createDeferredAnimation(
                            childTransition, Converters.FLOAT, alphaLabel as String, composer, 384, 0,
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-703709976)
                        composer.endGroup(false)
                        alphaAnimation = null
                    }
                    val scaleAnimation: VisibilityTransition.DeferredAnimation?
                    if (hasScale) {
                        composer.startReplaceGroup(-703642333)
                        var scaleLabel = composer.rememberedValue()
                        if (scaleLabel === empty) {
                            scaleLabel = "Built-in scale"
                            composer.updateRememberedValue("Built-in scale")
                        }
                        scaleAnimation = TransitionFactory.createDeferredAnimation(
                            childTransition, Converters.FLOAT, scaleLabel as String, composer, 384, 0,
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-703472888)
                        composer.endGroup(false)
                        scaleAnimation = null
                    }
                    val originAnimation: VisibilityTransition.DeferredAnimation?
                    if (hasScale) {
                        // Transform origin gets its own animation whenever scale is present, and
                        // its label is passed inline instead of through a remembered slot.
                        composer.startReplaceGroup(-703395232)
                        originAnimation = TransitionFactory.createDeferredAnimation(
                            childTransition, Transitions.TRANSFORM_ORIGIN, "TransformOriginInterruptionHandling",
                            composer, 384, 0,
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-703222904)
                        composer.endGroup(false)
                        originAnimation = null
                    }
                    // The layer block captures the alpha, scale and origin animations plus both
                    // specs and the child transition, so any change among them rebuilds it.
                    val layerChanged = composer.changedInstance(alphaAnimation) or composer.changed(activeEnter) or
                        composer.changed(activeExit) or composer.changedInstance(scaleAnimation) or
                        composer.changed(childTransition) or composer.changedInstance(originAnimation)
                    var rememberedLayer = composer.rememberedValue()
                    if (layerChanged || rememberedLayer === empty) {
                        rememberedLayer = GraphicsLayerBlock(
                            alphaAnimation, scaleAnimation, childTransition, activeEnter, activeExit, originAnimation,
                        )
                        composer.updateRememberedValue(rememberedLayer)
                    }
                    val layerBlock = rememberedLayer as LayerBlock
                    val beforeVeil = if (veilFirst) veilModifier else UiModifier.Companion
                    val companion = UiModifier.Companion
                    // The clip block is rebuilt when disableClip flips or the enabled callback
                    // changes.
                    val clipChanged = composer.changedBoolean(disableClip) or composer.changed(isEnabled)
                    var clipBlock = composer.rememberedValue()
                    if (clipChanged || clipBlock === empty) {
                        clipBlock = ClipLayerBlock(disableClip, isEnabled)
                        composer.updateRememberedValue(clipBlock)
                    }
                    // Modifier order: veil (if veilFirst), the clipping graphics layer, the
                    // enter/exit element carrying size, offset, slide and the layer block, then
                    // veil (if not veilFirst).
                    val animatedModifier = beforeVeil
                        .then(LayerModifiers.graphicsLayer(companion, clipBlock as (Any?) -> Any?))
                        .then(
                            EnterExitElement(
                                childTransition, sizeAnimation, offsetAnimation, slideAnimation, activeEnter,
                                activeExit, isEnabled, layerBlock,
                            ),
                        )
                        .then(if (!veilFirst) veilModifier else companion)
                    composer.startReplaceGroup(-7432681)
                    composer.endGroup(false)
                    // The caller's modifier comes first in the chain, ahead of all the animated
                    // elements.
                    val combined = modifier.then(animatedModifier.then(companion))
                    // The measure policy is remembered on first composition only.
                    var rememberedPolicy = composer.rememberedValue()
                    if (rememberedPolicy === empty) {
                        rememberedPolicy = AnimatedMeasurePolicy(animatedScope)
                        composer.updateRememberedValue(rememberedPolicy)
                    }
                    val measurePolicy = rememberedPolicy as AnimatedMeasurePolicy
                    // The compound key hash and the current locals are captured before the node is
                    // opened, then set on it together with the measure policy and the materialized
                    // modifier.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = materializeInGroup(composer, combined)
                    val constructor = NodeProps.CONSTRUCTOR
                    // A missing applier is reported and a NullPointerException thrown, so no node
                    // is emitted without an applier.
                    if (composer.applier == null) {
                        ComposeRuntimeErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // During insertion a new node is constructed; on recomposition the existing
                    // node at this position is reused, and only its properties are updated.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeProps.SET_MEASURE_POLICY)
                    NodeUpdater.set(composer, localMap, NodeProps.SET_RESOLVED_LOCALS)
                    NodeUpdater.setKeyHash(composer, keyHash, NodeProps.SET_KEY_HASH)
                    NodeUpdater.apply(composer, NodeProps.APPLY_DEFAULTS)
                    NodeUpdater.set(composer, materialized, NodeProps.SET_MODIFIER)
                    // (dirty shr 18) and 0x70 moves content's slot 7 (bits 22-24) into slot 1 of
                    // the content call, after the scope in slot 0.
                    content.invoke(animatedScope, composer, (dirty shr 18) and 0x70)
                    // endGroup(true) closes the node opened by startReusableNode; the next call
                    // closes the replace group of the visible branch.
                    composer.endGroup(true)
                    composer.endGroup(false)
                }
                composer.endGroup(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // The restart lambda passes null for the optional argument, along with the original
            // changed and defaults values.
            restartScope.updateBlock = AnimatedEnterExitRestarter(
                transition, visible, modifier, enter, exit, shouldDisposeBlock, null, content, changed, defaults,
            )
        }
    }

    /**
     * Entry point for use inside a layout scope: it builds a Boolean transition from visible and
     * feeds it to animateEnterExitContent. scope is not read by the body and only reaches the
     * restart lambda. Bits 2, 4, 8 and 16 of defaults mark modifier, enter, exit and label as
     * omitted. Omitted values become the empty modifier, fadeIn plus expandIn, fadeOut plus
     * shrinkOut, and the label "AnimatedVisibility".
     */
    @JvmStatic
    fun animatedVisibilityInScope(
        scope: LayoutScope,
        visible: Boolean,
        modifier: UiModifier?,
        enter: EnterSpec?,
        exit: ExitSpec?,
        label: String?,
        content: TripleArgBlock,
        composerHost: ComposerHost,
        changed: Int,
        defaults: Int,
    ) {
        val composer = composerHost as ComposerHostImpl
        composer.startRestartGroup(1799879339)
        // visible sits in slot 1 because slot 0 belongs to scope, which is never compared.
        var dirty = if ((changed and 0x30) == 0) {
            (if (composer.changedBoolean(visible)) 32 else 16) or changed
        } else {
            changed
        }
        val modifierDefault = defaults and 2
        var currentModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        val enterDefault = defaults and 4
        var currentEnter = enter
        if (enterDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(enter)) 2048 else 1024)
        }
        val exitDefault = defaults and 8
        var currentExit = exit
        if (exitDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(exit)) 16384 else 8192)
        }
        val labelDefault = defaults and 0x10
        var currentLabel = label
        if (labelDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(label)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 1048576 else 524288)
        }
        // 0x92491 leaves out the low bit of slot 0 (the scope), so only slots 1-6 decide the skip;
        // 599184 (0x92490) means all of them are unchanged.
        if (composer.shouldExecute(dirty and 1, (0x92491 and dirty) != 599184)) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.Companion
            }
            if (enterDefault != 0) {
                currentEnter = Transitions.fadeIn(null, 3).plus(Transitions.expandIn(null, 15))
            }
            if (exitDefault != 0) {
                currentExit = Transitions.fadeOut(null, 3).plus(Transitions.shrinkOut(null, 15))
            }
            if (labelDefault != 0) {
                currentLabel = "AnimatedVisibility"
            }
            // shifted is dirty shr 3, so every slot in it sits one slot lower than in dirty.
            val shifted = dirty shr 3
            // visible moves from slot 1 to slot 0 via (shifted and 0xe), and label from slot 5 to
            // slot 1 via (dirty shr 12) and 0x70.
            val transition = TransitionFactory.updateTransition(
                visible, currentLabel, composer, (shifted and 0xe) or ((dirty shr 12) and 0x70),
            )
            // The visibility mapping is a shared instance, remembered once.
            var identity = composer.rememberedValue()
            if (identity === ComposerHostCompanion.EMPTY) {
                identity = ScopedVisibilityIdentity.INSTANCE
                composer.updateRememberedValue(identity)
            }
            // Slot 0 (transition) is left 0, so animateEnterExitContent compares it, and visible
            // gets the fixed 0x30 in slot 1. modifier, enter and exit keep slots 2-4, while
            // content moves from slot 6 to slot 5 via (shifted and 0x70000).
            animateEnterExitContent(
                transition, identity as (Any?) -> Boolean, currentModifier!!, currentEnter!!, currentExit!!, content,
                composer,
                (dirty and 0xe000) or ((dirty and 0x380) or 0x30 or (dirty and 0x1c00)) or (shifted and 0x70000),
            )
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = AnimatedVisibilityScopedRestarter(
                scope, visible, currentModifier, currentEnter, currentExit, currentLabel, content, changed, defaults,
            )
        }
    }

    /**
     * Variant without a scope: visible is slot 0, and the other arguments sit one slot lower than
     * in animatedVisibilityInScope. An omitted enter becomes fadeIn plus a vertical expand
     * anchored at the bottom, and an omitted exit becomes a vertical shrink toward the bottom
     * followed by fadeOut.
     */
    @JvmStatic
    fun animatedVisibility(
        visible: Boolean,
        modifier: UiModifier?,
        enter: EnterSpec?,
        exit: ExitSpec?,
        label: String?,
        content: TripleArgBlock,
        composerHost: ComposerHost,
        changed: Int,
        defaults: Int,
    ) {
        val composer = composerHost as ComposerHostImpl
        composer.startRestartGroup(-1448730565)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedBoolean(visible)) 4 else 2) or changed
        } else {
            changed
        }
        val modifierDefault = defaults and 2
        var currentModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        val enterDefault = defaults and 4
        var currentEnter = enter
        if (enterDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(enter)) 256 else 128)
        }
        val exitDefault = defaults and 8
        var currentExit = exit
        if (exitDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(exit)) 2048 else 1024)
        }
        val labelDefault = defaults and 0x10
        if (labelDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(label)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 131072 else 65536)
        }
        val currentLabel: String?
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.Companion
            }
            if (enterDefault != 0) {
                val fade = Transitions.fadeIn(null, 3)
                // The expand here and the shrink below are built with the same spring arguments
                // and the same bottom alignment.
                val spring = AnimationSpecs.spring(0.0f, 400.0f, PackedSize.of(4294967297L), 1)
                val bottom = Alignments.BOTTOM
                currentEnter = fade.plus(
                    EnterTransitionImpl(
                        TransitionData(changeSize = SizeChange(bottom, ExpandVerticalSize.INSTANCE, spring, true)),
                    ),
                )
            }
            if (exitDefault != 0) {
                val spring = AnimationSpecs.spring(0.0f, 400.0f, PackedSize.of(4294967297L), 1)
                val bottom = Alignments.BOTTOM
                // The exit's plus chain starts with the shrink and appends fadeOut, while the
                // enter's chain starts with fadeIn.
                currentExit = ExitTransitionImpl(
                    TransitionData(changeSize = SizeChange(bottom, ShrinkVerticalSize.INSTANCE, spring, true)),
                ).plus(Transitions.fadeOut(null, 3))
            }
            currentLabel = if (labelDefault != 0) "AnimatedVisibility" else label
            // visible stays in slot 0, and label moves from slot 4 to slot 1 via (dirty shr 9) and
            // 0x70.
            val transition = TransitionFactory.updateTransition(
                visible, currentLabel, composer, (dirty and 0xe) or ((dirty shr 9) and 0x70),
            )
            var identity = composer.rememberedValue()
            if (identity === ComposerHostCompanion.EMPTY) {
                identity = VisibilityIdentity.INSTANCE
                composer.updateRememberedValue(identity)
            }
            val visibility = identity as (Any?) -> Boolean
            val shifted = dirty shl 3
            // shifted raises modifier, enter and exit from slots 1-3 to slots 2-4, content already
            // sits in slot 5, and visible takes the fixed 0x30.
            animateEnterExitContent(
                transition, visibility, currentModifier!!, currentEnter!!, currentExit!!, content, composer,
                (shifted and 0xe000) or ((shifted and 0x380) or 0x30 or (shifted and 0x1c00)) or (dirty and 0x70000),
            )
        } else {
            composer.skipToGroupEnd()
            // On a skip the label stays as passed, even if it was omitted, and that is what the
            // restart lambda receives.
            currentLabel = label
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = AnimatedVisibilityRestarter(
                visible, currentModifier, currentEnter, currentExit, currentLabel, content, changed, defaults,
            )
        }
    }

    /**
     * Loads a resource for key and shows it once available. A remembered state starting at null is
     * handed to a load effect keyed on key, and a second effect with the same key gets onLoaded.
     * The renderer runs only while the state holds a non-null value, so nothing is drawn before
     * the first value arrives.
     */
    @JvmStatic
    fun loadedResource(
        modifier: UiModifier,
        key: Pair<*, *>?,
        loader: ResourceLoader,
        onLoaded: (Any?, Any?) -> Any?,
        width: Float,
        height: Float,
        cornerRadius: Float,
        composerHost: ComposerHost,
        changed: Int,
    ) {
        val composer = composerHost as ComposerHostImpl
        composer.startRestartGroup(-891193162)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(key)) 32 else 16)
        }
        var flags = (if ((changed and 0x180) == 0) {
            dirty or (if (composer.changedInstance(loader)) 256 else 128)
        } else {
            // Slot 3 is written with the fixed 0xc00 pattern and never compared; onLoaded is
            // compared in slot 4, and width, height and cornerRadius in slots 5-7.
            dirty
        }) or 0xc00
        if ((changed and 0x6000) == 0) {
            flags = flags or (if (composer.changedInstance(onLoaded)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            flags = flags or (if (composer.changedFloat(width)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            flags = flags or (if (composer.changedFloat(height)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            flags = flags or (if (composer.changedFloat(cornerRadius)) 8388608 else 4194304)
        }
        if (composer.shouldExecute(flags and 1, (0x492493 and flags) != 4793490)) {
            var rememberedLoaded = composer.rememberedValue()
            val empty = ComposerHostCompanion.EMPTY
            if (rememberedLoaded === empty) {
                rememberedLoaded = StateFactory.newMutableState(null)
                composer.updateRememberedValue(rememberedLoaded)
            }
            val loaded = rememberedLoaded as MutableValue
            val keyBits = flags and 0x70
            // The load effect captures key, loader and the state, and is rebuilt when key reports
            // 'different' (32 in slot 1) or a new loader instance arrives.
            val loadChanged = (keyBits == 32) or composer.changedInstance(loader)
            var loadEffect = composer.rememberedValue()
            if (loadChanged || loadEffect === empty) {
                loadEffect = LoadResourceEffect(key, loader, loaded, null)
                composer.updateRememberedValue(loadEffect)
            }
            val loadBlock = loadEffect as (Any?, Any?) -> Any?
            val shifted = flags shr 3
            Effects.launchedEffect(composer, key, loadBlock)
            // The notify effect also captures onLoaded, so a 'different' slot 4 (16384) rebuilds
            // it as well.
            val notifyChanged = (keyBits == 32) or composer.changedInstance(loader) or ((flags and 0xe000) == 16384)
            var notifyEffect = composer.rememberedValue()
            if (notifyChanged || notifyEffect === empty) {
                notifyEffect = NotifyLoadedEffect(loader, key, onLoaded, null)
                composer.updateRememberedValue(notifyEffect)
            }
            Effects.launchedEffect(composer, key, notifyEffect as (Any?, Any?) -> Any?)
            if (loaded.value != null) {
                composer.startReplaceGroup(1953299948)
                val value = loaded.value
                val shiftedBy6 = flags shr 6
                // The render flags keep modifier in slot 0; flags shr 6 moves slots 5-7 (width,
                // height, cornerRadius) down to slots 3-5.
                ResourceViews.render(
                    modifier, value, width, height, cornerRadius, composer,
                    (flags and 0xe) or (shifted and 0x380) or (shiftedBy6 and 0x1c00) or (shiftedBy6 and 0xe000) or
                        (shiftedBy6 and 0x70000),
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(1953607468)
                composer.endGroup(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock =
                LoadedResourceRestarter(modifier, key, loader, onLoaded, width, height, cornerRadius, changed)
        }
    }

    /**
     * Shows options as a column of numbered rows with a single selected index, kept in a
     * remembered state that starts at null. Each row is selected when that state equals its index,
     * and it gets a click action built from the index, handler, coroutine scope and selection
     * state. Example: three options with the state at 1 show the numbers 1, 2 and 3, and only the
     * second row is selected.
     */
    @JvmStatic
    fun optionList(
        options: List<*>,
        modifier: UiModifier,
        handler: OptionHandler,
        selectable: Boolean,
        composerHost: ComposerHost,
        changed: Int,
    ) {
        var currentSelectable = selectable
        val composer = composerHost as ComposerHostImpl
        composer.startRestartGroup(196479154)
        // Slots: options 0 (by instance), modifier 1, handler 2, while 0xc00 fixes slot 3
        // (selectable); the skip test covers slots 0-3.
        val dirty = changed or (if (composer.changedInstance(options)) 4 else 2) or
            (if (composer.changed(modifier)) 32 else 16) or (if (composer.changed(handler)) 256 else 128) or 0xc00
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            var rememberedSelection = composer.rememberedValue()
            val empty = ComposerHostCompanion.EMPTY
            if (rememberedSelection === empty) {
                rememberedSelection = StateFactory.newMutableState(null)
                composer.updateRememberedValue(rememberedSelection)
            }
            val selection = rememberedSelection as MutableValue
            var rememberedScope = composer.rememberedValue()
            if (rememberedScope === empty) {
                rememberedScope = Effects.createScope(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val coroutineScope = rememberedScope as CoroutineScope
            val arrangement = Arrangements.TOP
            // A column policy with top arrangement and start alignment. The node below is emitted
            // with the same steps as in animatedEnterExitImpl.
            val measurePolicy = ColumnPolicies.measurePolicy(arrangement, Alignments.START, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = materializeInGroup(composer, modifier)
            val constructor = NodeProps.CONSTRUCTOR
            if (composer.applier == null) {
                ComposeRuntimeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, NodeProps.SET_MEASURE_POLICY)
            NodeUpdater.set(composer, localMap, NodeProps.SET_RESOLVED_LOCALS)
            NodeUpdater.setKeyHash(composer, keyHash, NodeProps.SET_KEY_HASH)
            NodeUpdater.apply(composer, NodeProps.APPLY_DEFAULTS)
            NodeUpdater.set(composer, materialized, NodeProps.SET_MODIFIER)
            composer.startReplaceGroup(611122374)
            // Rows are emitted in list order without keys, so each iteration's remembered click
            // action takes the next slot positionally.
            val iterator = options.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val item = iterator.next()
                // next serves both as the 1-based display number and as the following loop index.
                val next = index + 1
                val option = item as OptionItem
                val title = option.title
                val subtitle = option.subtitle
                val number: Int = next
                // Selection is compared against the 0-based index, while the displayed number is
                // index + 1.
                val selectedIndex = selection.value as Int?
                val selected = !(selectedIndex == null || selectedIndex != index)
                // The click action is rebuilt when the index compares unequal, the handler's slot
                // 2 says 'different' (256), or the scope instance changes.
                val clickChanged = composer.changedInt(index) or ((dirty and 0x380) == 256) or
                    composer.changedInstance(coroutineScope)
                var clickAction = composer.rememberedValue()
                if (clickChanged || clickAction === ComposerHostCompanion.EMPTY) {
                    clickAction = OptionClickAction(index, handler, coroutineScope, selection)
                    composer.updateRememberedValue(clickAction)
                }
                OptionRows.row(title, subtitle, number, selected, clickAction as () -> Unit, composer, 0)
                index = next
            }
            // The first call closes the row-list group, and the second, with true, closes the
            // column node.
            composer.endGroup(false)
            composer.endGroup(true)
            // After a full composition the restart lambda receives true for selectable; after a
            // skip it receives the value passed in.
            currentSelectable = true
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = OptionListRestarter(options, modifier, handler, currentSelectable, changed)
        }
    }

    /**
     * Forwards to overlayHostImpl. modifier stays in slot 0, slot 1 (the null argument) gets the
     * fixed 0x30, and content moves from slot 1 to slot 2 via (dirty shl 3) and 0x380.
     */
    @JvmStatic
    fun overlayHost(modifier: UiModifier, content: ContentBlock, composerHost: ComposerHost, changed: Int) {
        val composer = composerHost as ComposerHostImpl
        composer.startRestartGroup(2064964257)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
        }
        // 0x13 keeps bit 0 and the low bits of slots 0 and 1; 18 (0x12) means both are unchanged.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            overlayHostImpl(modifier, content, composer, ((dirty shl 3) and 0x380) or ((dirty and 0xe) or 0x30))
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // This function and overlayHostImpl both use OverlayHostRestarter; the last argument,
            // 0 here and 1 there, is what differs.
            restartScope.updateBlock = OverlayHostRestarter(modifier, content, changed, 0)
        }
    }

    /**
     * Provides a ViewOverlay to content through OverlayLocals.HOST. A remembered state starting at
     * null, with an equality policy, is shared by the dismiss reader handed to rememberViewOverlay
     * and by the remembered content lambda.
     */
    @JvmStatic
    fun overlayHostImpl(modifier: UiModifier, content: ContentBlock, composerHost: ComposerHost, changed: Int) {
        val composer = composerHost as ComposerHostImpl
        composer.startRestartGroup(771959668)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(null)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
        }
        // 0x93 keeps bit 0 and the low bits of slots 0-2; 146 (0x92) means all three are
        // unchanged.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            var rememberedState = composer.rememberedValue()
            val empty = ComposerHostCompanion.EMPTY
            if (rememberedState === empty) {
                val policy = EqualityPolicy.INSTANCE
                val state = PolicyState(null, policy)
                composer.updateRememberedValue(state)
                rememberedState = state
            }
            val overlayState = rememberedState as MutableValue
            var reader = composer.rememberedValue()
            if (reader === empty) {
                reader = StateReader(overlayState, 0)
                composer.updateRememberedValue(reader)
            }
            // The reader is created once, so the overlay's dismiss callback keeps pointing at this
            // same state object.
            val overlay = rememberViewOverlay(reader as () -> Unit, composer, 0)
            // The content lambda is remembered under a fixed key and captures the modifier, the
            // overlay state and content.
            MiscUtils.provideLocal(
                OverlayLocals.HOST.provides(overlay),
                ComposableLambdas.remember(-291176396, OverlayHostContent(modifier, overlayState, content, 0), composer),
                composer,
                56,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = OverlayHostRestarter(modifier, content, changed, 1)
        }
    }

    /**
     * Maps offset relative to a start-end range, with separate rules when reversed. An empty or
     * inverted range gives 0 when reversed and end - start otherwise. Not reversed: an offset at
     * or after start gives offset - start; before start it gives 0 when end - start <= offset,
     * else the offset unchanged. Reversed: an offset below end - start is returned unchanged;
     * otherwise it gives end - start when offset < start, else offset - start. With start 10 and
     * end 20: forward 15 gives 5, reversed 4 gives 4 and 12 gives 2.
     */
    @JvmStatic
    fun adjustOffset(offset: Int, start: Int, end: Int, reversed: Boolean): Int {
        if (start >= end) {
            if (reversed) {
                return 0
            }
            return end - start
        }
        if (if (!reversed) start <= offset else end - start > offset) {
            if (!reversed) {
                return offset - start
            }
        } else {
            if (if (reversed) start > offset else end - start <= offset) {
                if (!reversed) {
                    return 0
                }
                return end - start
            }
            if (reversed) {
                return offset - start
            }
        }
        return offset
    }

    /**
     * Replaces both arrays with new ones of capacity length. Existing hashes and keys are dropped,
     * and size is not changed here.
     */
    @JvmStatic
    fun allocArrays(store: HashedArray, capacity: Int) {
        store.hashes = IntArray(capacity)
        store.keys = arrayOfNulls(capacity)
    }

    /**
     * Forwards a copy of alternatives, so later writes to the caller's array do not reach the
     * builder; any builder other than FormatBuilderBase reaches illegalState.
     */
    @JvmStatic
    fun alternativeParsing(
        builder: FormatBuilder,
        alternatives: Array<(Any?) -> Any?>,
        primary: (Any?) -> Any?,
    ) {
        if (builder is FormatBuilderBase) {
            builder.appendAlternativeParsingImpl(alternatives.copyOf(), primary)
            return
        }
        StateErrors.illegalState("impossible")
    }

    /**
     * Compares byteCount bytes starting at each offset and returns at the first mismatch. A zero
     * or negative count returns true, and out-of-range offsets surface as the array's
     * IndexOutOfBoundsException rather than as false.
     */
    @JvmStatic
    fun rangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
        for (index in 0 until byteCount) {
            if (a[index + aOffset] != b[index + bOffset]) {
                return false
            }
        }
        return true
    }

    /**
     * Passes the character to the builder's chars as a one-character string.
     */
    @JvmStatic
    fun appendChar(builder: FormatBuilder, value: Char) {
        builder.chars(value.toString())
    }

    /**
     * Rejects a negative offset or count, an offset past size, or a count larger than what
     * remains. OR-ing offset and byteCount sets the sign bit if either is negative, so one
     * comparison covers both. Once offset <= size is known, size - offset cannot overflow the way
     * offset + byteCount could. Example: size 10, offset 4, byteCount 7 fails because 6 < 7, while
     * byteCount 6 passes.
     */
    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException(
                StringBuilders.labeled(size, "size=", " offset=").append(offset).append(" byteCount=")
                    .append(byteCount).toString(),
            )
        }
    }

    /**
     * Fails when the scrolling axis has an unbounded maximum: Int.MAX_VALUE in maxHeight for
     * Vertical, and in maxWidth for any other orientation. The cross axis is not checked.
     */
    @JvmStatic
    fun checkScrollableConstraints(orientation: ScrollOrientation, constraints: Long) {
        if (orientation == ScrollOrientation.Vertical) {
            if (ConstraintsUtil.maxHeight(constraints) == Int.MAX_VALUE) {
                ConstraintErrors.fail("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                return
            }
        } else if (ConstraintsUtil.maxWidth(constraints) == Int.MAX_VALUE) {
            ConstraintErrors.fail("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        }
    }

    /**
     * Returns a remembered Boolean state, false at first, which is handed to a collector effect
     * keyed on source. The collector follows the uncertain-slot rule: source is compared when slot
     * 0 of changed is 0, and otherwise the collector is rebuilt only when that slot says
     * 'different'.
     */
    @JvmStatic
    fun collectActiveState(source: InteractionSpec, composerHost: ComposerHost, changed: Int): MutableValue {
        val composer = composerHost as ComposerHostImpl
        var rememberedActive = composer.rememberedValue()
        val empty = ComposerHostCompanion.EMPTY
        if (rememberedActive === empty) {
            rememberedActive = StateFactory.newMutableState(false)
            composer.updateRememberedValue(rememberedActive)
        }
        val active = rememberedActive as MutableValue
        val sourceChanged = (((changed and 0xe) xor 6) > 4 && composer.changed(source)) || (changed and 6) == 4
        var collector = composer.rememberedValue()
        if (sourceChanged || collector === empty) {
            collector = ActiveStateCollector(source, active, null)
            composer.updateRememberedValue(collector)
        }
        Effects.launchedEffect(composer, source, collector as (Any?, Any?) -> Any?)
        return active
    }

    /**
     * Appends a ComposedElement holding the inspector info and the factory.
     */
    @JvmStatic
    fun composedModifier(modifier: UiModifier, inspectorInfo: (Any?) -> Any?, factory: TripleArgBlock): UiModifier {
        return modifier.then(ComposedElement(inspectorInfo, factory))
    }

    /**
     * Appends a RequestHandleElement bound to handle.
     */
    @JvmStatic
    fun withRequester(modifier: UiModifier, handle: RequestHandle): UiModifier {
        return modifier.then(RequestHandleElement(handle))
    }

    /**
     * Parses a hex string into bytes, ignoring spaces, two digits at a time with Integer.parseInt
     * in radix 16. A null or odd-length input reports illegalArgument and returns null if that
     * call returns, while a non-hex pair throws NumberFormatException from parseInt. Example: "0A
     * FF" becomes "0AFF" and then [10, -1], since 255 narrowed to a byte is -1. The length is even
     * here, so rounding length / 2.0f is exact.
     */
    @JvmStatic
    fun hexToBytes(hex: String?): ByteArray? {
        if (hex != null) {
            val compact = hex.replace(" ", "")
            if (compact.length % 2 == 0) {
                val bytes = ByteArray(Math.round(compact.length / 2.0f))
                var position = 0
                var out = 0
                while (position < compact.length) {
                    val next = position + 2
                    bytes[out] = Integer.parseInt(compact.substring(position, next), 16).toByte()
                    position = next
                    out++
                }
                return bytes
            }
            ArgumentErrors.illegalArgument("Hex binary needs to be even-length :" + hex)
            return null
        }
        ArgumentErrors.illegalArgument("Argument can't be null")
        return null
    }

    /**
     * Returns the tag only when the parent data is TaggedParentData; any other or absent parent
     * data gives null.
     */
    @JvmStatic
    fun tagOf(holder: ParentDataHolder): Any? {
        val data = holder.parentData()
        val tagged = if (data is TaggedParentData) data else null
        if (tagged != null) {
            return tagged.tag
        }
        return null
    }

    /**
     * Appends an inspected element from VariantFactory(1); withFirstVariant uses 0.
     */
    @JvmStatic
    fun withSecondVariant(modifier: UiModifier): UiModifier {
        val inspector = Inspector.NONE
        val factory = VariantFactory(1)
        return modifier.then(InspectedElement(inspector, factory))
    }

    /**
     * A mutable holder shared by every caller as a static field; it stays null until some caller
     * assigns it.
     */
    @JvmField
    var appStateHolder: AppStateHolder? = null

    /**
     * Column names for an attribute table: an _id key plus a name column and a value column.
     */
    @JvmField
    val ATTRIBUTE_COLUMNS: Array<String> = arrayOf("_id", "attribute_name", "attribute_value")

    /**
     * A shared zero-length array, usable wherever an empty stack trace is needed without
     * allocating a new one.
     */
    @JvmField
    val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

    /**
     * A single SizedPool constructed with 12 and shared by all users of this object.
     */
    @JvmField
    val pool = SizedPool(12)

    /**
     * These event-name lists are arrays, so val fixes only the reference, and any caller can still
     * overwrite elements. AD_IMPRESSION_EVENTS and AD_IMPRESSION_ALIASES hold the same single name
     * in separate arrays, as do the two revenue lists with their two names.
     */
    @JvmField
    val AD_IMPRESSION_EVENTS: Array<String> = arrayOf("ad_impression")

    @JvmField
    val REVENUE_EVENTS: Array<String> = arrayOf("ad_impression", "in_app_purchase")

    @JvmField
    val AD_IMPRESSION_ALIASES: Array<String> = arrayOf("ad_impression")

    @JvmField
    val REVENUE_ALIASES: Array<String> = arrayOf("ad_impression", "in_app_purchase")

    /**
     * Commerce-related event names, twenty entries in declared order.
     */
    @JvmField
    val PURCHASE_EVENT_NAMES: Array<String> = arrayOf(
        "purchase",
        "refund",
        "add_payment_info",
        "add_shipping_info",
        "add_to_cart",
        "add_to_wishlist",
        "begin_checkout",
        "remove_from_cart",
        "select_item",
        "select_promotion",
        "view_cart",
        "view_item",
        "view_item_list",
        "view_promotion",
        "ecommerce_purchase",
        "purchase_refund",
        "set_checkout_option",
        "checkout_progress",
        "select_content",
        "view_search_results"
    )

    /**
     * Underscore-prefixed short names, plus the four app_store_* names that also appear in
     * ecommerceEvents.
     */
    @JvmField
    val substring: Array<String> = arrayOf(
        "_aa",
        "_ac",
        "_xa",
        "_aq",
        "_ar",
        "_xu",
        "_cd",
        "_ae",
        "_ui",
        "app_store_refund",
        "app_store_subscription_cancel",
        "app_store_subscription_convert",
        "app_store_subscription_renew",
        "_ug",
        "_au",
        "_cmp",
        "_err",
        "_f",
        "_v",
        "_iap",
        "_nd",
        "_nf",
        "_no",
        "_nr",
        "_ou",
        "_s",
        "_ssr",
        "_e",
        "_ai",
        "_vs",
        "_ep",
        "_ab",
        "_cmp"
    )

    /**
     * Full event names covering ad, app lifecycle, notification, session and campaign events;
     * ad_impression and in_app_purchase also appear in the shorter lists above.
     */
    @JvmField
    val ecommerceEvents: Array<String> = arrayOf(
        "ad_activeview",
        "ad_click",
        "ad_exposure",
        "ad_query",
        "ad_reward",
        "adunit_exposure",
        "app_clear_data",
        "app_exception",
        "app_remove",
        "app_store_refund",
        "app_store_subscription_cancel",
        "app_store_subscription_convert",
        "app_store_subscription_renew",
        "app_upgrade",
        "app_update",
        "ga_campaign",
        "error",
        "first_open",
        "first_visit",
        "in_app_purchase",
        "notification_dismiss",
        "notification_foreground",
        "notification_open",
        "notification_receive",
        "os_update",
        "session_start",
        "session_start_with_rollout",
        "user_engagement",
        "ad_impression",
        "screen_view",
        "ga_extra_parameter",
        "app_background",
        "firebase_campaign"
    )
}
