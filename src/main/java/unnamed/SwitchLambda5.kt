/*
 * Bundles several one-argument callbacks that depend on a boolean flag, with kind choosing the
 * branch and target supplying the object acted on. The branches update a toggle or layout holder
 * and return a dispose result, copy episode player or explore state, or set navigation options.
 * Others write a float to a graphics layer or fill slider semantics with progress text and an
 * action.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import unnamed.scene2s11.*
import androidx.compose.ui.graphics.GraphicsLayerScope as FloatSink
import androidx.compose.ui.graphics.GraphicsLayerScope as FloatSinkImpl
import androidx.compose.material3.SliderState as ProgressTracker
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as ScopeReceiver
import androidx.compose.ui.semantics.AccessibilityAction as HandlerBlock
import androidx.navigation.NavBackStackEntry
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel
import story.tv.drama.reels.feature.insideEpisode.domain.model.BookmarkAddOrRemoveResponse
import story.tv.drama.reels.feature.insideEpisode.domain.model.SeriesMetadata

class SwitchLambda5(val target: Any?, val enabled: Boolean, val kind: Int) : (Any?) -> Any? {
    constructor(enabled: Boolean, target: Any?, kind: Int) : this(target, enabled, kind)

    override fun invoke(p: Any?): Any? {
        val flag = enabled
        val tgt = target
        return when (kind) {
            0 -> {
                val h = tgt as ToggleViewHolder
                val sc = p as DisposeScope
                // The flag goes to both the view's enabled state and the toggle before the result
                // pairs the scope with the holder.
                h.view.isEnabled = flag
                h.toggle.setActive(flag)
                ToggleDisposeResult(sc, h)
            }
            1 -> CodecsKt.c(tgt as StringBuilder, flag, p as Byte?)
            2 -> {
                val nav = tgt as NavBackStackEntry
                val opts = p as androidx.navigation.g
                // With the flag off, the navigation options are left untouched.
                if (flag) {
                    opts.a(nav.b.d)
                    val hid = FlagPair()
                    hid.isEnabled = true
                    opts.e = true
                    opts.f = hid.isChecked
                }
                Unit
            }
            3 -> {
                val md = tgt as SeriesMetadata?
                val st = p as EpisodePlayerScreenState
                val title = md?.title
                val gen = md?.genre
                val lwid = md?.lastWatchedVideoId
                val naid = md?.nextShowId
                val natit = md?.nextShowTitle
                val eps = md?.data ?: emptyList()
                val p2 = md?.pageSize
                val ph = md?.pageHeaders
                // isBookmarked is null when the flag is off, and false when the flag is on but
                // metadata is missing or not bookmarked; the other fields become null, or an empty
                // episode list, when md is null.
                val bm = if (flag) (md != null && md.isShowBookMarked == true) else null
                val bmc = md?.bookMarkCount
                val fid = md?.data?.firstOrNull()?.episodeId
                // Targets and sources do not line up by name: nextEpisodeId takes nextShowTitle,
                // nextSeriesId takes nextShowId, and seriesId takes lastWatchedVideoId.
                st.copy(
                    title = title,
                    nextEpisodeId = natit,
                    nextSeriesId = naid,
                    bookmarkCount = bmc,
                    isBookmarked = bm,
                    tags = gen,
                    seriesId = lwid,
                    seriesList = eps,
                    pageSize = p2,
                    pageHeaders = ph,
                    selectedEpisodeId = fid,
                )
            }
            4 -> {
                // The stored bookmark state is the inverse of the flag, and the count comes from
                // the response.
                val res = tgt as BookmarkAddOrRemoveResponse
                (p as EpisodePlayerScreenState).copy(isBookmarked = !flag, bookmarkCount = res.bookMarkCount)
            }
            5 -> {
                val vm = tgt as ExploreViewModel
                val st = p as ExploreState
                ExploreViewModelSteps.applyIsPlaying(vm, flag, st)
            }
            6 -> HomeTabViewModelSteps.applyHomeLayoutState(flag, tgt as List<*>, p as ViewEffect)
            7 -> {
                val defFn = tgt as kotlin.jvm.functions.Function0<*>
                val sink = p as FloatSink
                // A true flag forces 1.0, otherwise the default function is called on each
                // invocation and its number is converted to a float.
                val v = if (flag) 1.0f else (defFn() as Number).toFloat()
                (sink as FloatSinkImpl).setValue(v)
                Unit
            }
            8 -> {
                val h = tgt as LayoutHolder
                val sc = p as DisposeScope
                h.setActive(flag)
                LayoutDisposeResult(sc, h)
            }
            else -> {
                val tracker = tgt as ProgressTracker
                val out = p as ScopeReceiver
                // The disabled key is set only when the flag is false, while the value text and
                // the action are set in both cases.
                if (!flag) {
                    out.set(DefinitionConstants.disabledKey, Unit)
                }
                // Progress is scaled by 100, turned into an Int by FlowSources.roundToInt and
                // divided by 100f, so an Int of 46 gives the text "0.46".
                val wrapped = (FlowSources.roundToInt(tracker.progress.floatValue() * 100f) / 100f).toString()
                out.set(DefinitionConstants.valueTextKey, wrapped)
                val action = ProgressTrackerAction(tracker, 1)
                out.set(FlowKeys.actionKey, HandlerBlock(null, action))
                Unit
            }
        }
    }
}
