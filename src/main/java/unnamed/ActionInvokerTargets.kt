package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel
import story.tv.drama.reels.feature.search.presentation.SearchViewModel

// Targets of ActionInvoker's merged bodies. Bodies 2, 28 and the default one are R8 copies of
// lambdas/accessors of MyListViewModel and SearchViewModel, which reach members private in the source.

/** Login screen action: an analytics event for the given providers. */
data class TrackEventAction(val eventName: String, val params: Map<String, String>, val sdks: List<AnalyticsSdk>) : OnboardingActions, DownloadAction

/** Shared event topic: named events with their properties, emitted on its own scope. */
class SharedTopicProcessor {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val events = MutableSharedFlow<Pair<String, Map<String, Any?>>>(extraBufferCapacity = 64)
    suspend fun emit(name: String, properties: Map<String, Any?>) = events.emit(name to properties)
}

object SharedTopicProcessorProvider {
    private val processor = SharedTopicProcessor()
    fun get() = processor
}

/** Counts pending work; body 5 runs its completion only when none is pending. */
class CounterHolder { val pending = AtomicInteger() }

/** Holds the composable content set by body 12. */
class ContentHolder { var content: Function2<*, *, *>? = null }

private fun Any.privateField(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** MyListViewModel's pagingSourceFactory: a section source, remembered for invalidation. */
@Suppress("UNCHECKED_CAST")
fun MyListViewModel.newSectionSource(sectionId: String) =
    SectionContentPagingSource(privateField("getSectionContentUseCase") as GetSectionContentUseCase, sectionId = sectionId)
        .also { (privateField("pagingSources") as MutableMap<String, SectionContentPagingSource>)[sectionId] = it }

/** The section use case SearchViewModel's pagingSourceFactory builds its source from. */
internal val SearchViewModel.key get() = privateField("getSectionContentUseCase") as GetSectionContentUseCase

/** SearchViewModel.emitSearchResultEffect(viewModel, event). */
internal fun SearchViewModel.emitSearchResult(event: OnItemClickEvent) {
    SearchViewModel::class.java.getDeclaredMethod("emitSearchResultEffect", SearchViewModel::class.java, OnItemClickEvent::class.java)
        .apply { isAccessible = true }.invoke(this, this, event)
}
