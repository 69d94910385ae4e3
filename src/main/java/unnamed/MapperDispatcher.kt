package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.FileStorage
import com.google.firebase.sessions.FirebaseSessionsComponent
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeadersBuilder
import java.io.File
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase
import story.tv.drama.reels.feature.explore.domain.model.ExploreFeed
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel

/**
 * One class backs many single-argument lambdas chosen by caseIndex. Any index above 28 falls to
 * the else branch, which sets isRefreshed.
 */
class MapperDispatcher(val caseIndex: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> ExploreViewModel.resetCurrentVideo(p1 as ExploreState)
            1 -> ExploreViewModel.setLoadingState(p1 as ExploreState)
            2 -> ExploreViewModel.setInternetErrorState(p1 as ExploreState)
            3 -> {
                val base = p1 as ExploreBase
                // True for every feed except loadType -1, while case 4 accepts only loadType 0.
                base is ExploreFeed && base.data.loadType != -1
            }
            4 -> {
                val base = p1 as ExploreBase
                base is ExploreFeed && base.data.loadType == 0
            }
            5 -> (p1 as ExploreState).copy(loadingState = LoadingState.ERROR)
            6 -> {
                // Cases 6, 11 and 12 only cast and return Unit, so an argument of the wrong type
                // throws ClassCastException.
                p1 as String
                Unit
            }
            7 -> {
                p1 as Boolean
                // Teardown runs only when the flag is false.
                if (!p1) {
                    try {
                        val audioHelperInstance = AudioState.audioHelper
                        if (audioHelperInstance != null) {
                            val mContext = MainActivityHolder.mainActivityContext
                            try {
                                // This throws if the receiver is not registered. The exception is
                                // swallowed so the cleanup still completes.
                                mContext.unregisterReceiver(audioHelperInstance)
                            } catch (e: Exception) {
                                e.localizedMessage
                            }
                        }
                    } catch (ignored: Exception) {
                    } finally {
                        // Runs even if the lookup or the unregister call fails, so the audio
                        // fields always end up null on this path.
                        AudioState.audioHelper = null
                        AudioState.audioManager = null
                        AudioState.volumeState = null
                    }
                }
                Unit
            }
            8 -> io.ktor.http.c(p1 as Pair<*, *>)
            9 -> FileStorage.b(p1 as File)
            10 -> FirebaseSessionsComponent.MainModule.Companion.c(p1 as CorruptionException)
            11 -> {
                p1 as ItemModel.Action
                Unit
            }
            12 -> {
                p1 as ItemModel.Action
                Unit
            }
            13 -> io.ktor.client.request.forms.b(p1 as HttpRequestBuilder)
            14 -> io.ktor.client.request.forms.a(p1 as HttpRequestBuilder)
            15 -> {
                val module = p1 as Module
                // Defines IdGenerator as a singleton in the root scope.
                val definition = LambdaSwitch(22) as Definition<IdGenerator>
                val scopeQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                val secondaryTypes = zy2.a
                val beanDefinition1 = BeanDefinition(
                    scopeQualifier,
                    IdGenerator::class,
                    null,
                    definition,
                    kind,
                    secondaryTypes
                )
                val factory = id5.A(beanDefinition1, module)

                // Modules created at start queue the factory for eager creation.
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory)
                }

                // The resulting KoinDefinition is discarded, and the lambda yields Unit.
                KoinDefinition(
                    module,
                    factory
                )
                Unit
            }
            16 -> {
                LayoutBuilder.h(p1 as LayoutBuilder, 4, null, EmptyLayout.content, 6)
                Unit
            }
            17 -> {
                LayoutBuilder.h(p1 as LayoutBuilder, 4, null, FullLayout.content, 6)
                Unit
            }
            18 -> {
                LayoutBuilder.h(p1 as LayoutBuilder, 4, null, ListLayout.content, 6)
                Unit
            }
            19 -> {
                // Every element of a5a.i receives p1 while the lock on a5a.c is held, so other
                // code locking it waits until all have run.
                synchronized(a5a.c) {
                    val list = a5a.i
                    for (i in list.indices) {
                        (list[i] as Function1<Any?, Any?>).invoke(p1)
                    }
                }
                Unit
            }
            20 -> io.ktor.client.utils.a(p1 as HeadersBuilder)
            21 -> HomeParentViewModel.resetDefaultTab(p1 as NavState)
            22 -> HomeParentViewModel.clearRefreshState(p1 as NavState)
            23 -> HomeParentViewModel.refreshContentState(p1 as NavState)
            24 -> HomeParentViewModel.clearActionState(p1 as NavState)
            // Cases 25 to 28 return modified copies and leave the given NavState as it was.
            25 -> (p1 as NavState).copy(isTabClicked = true)
            26 -> (p1 as NavState).copy(isTabClicked = false)
            27 -> (p1 as NavState).copy(refreshProfile = true)
            28 -> (p1 as NavState).copy(refreshProfile = false)
            else -> (p1 as NavState).copy(isRefreshed = true)
        }
    }
}
