/*
 * One function object whose caseIndex picks, on each call, one of many unrelated one-argument
 * operations. These include ExploreState and NavState reducers, feed predicates, audio teardown,
 * form encoding, DataStore helpers, empty Ktor builder blocks, a Koin singleton registration,
 * layout calls and a broadcast to global write observers. Each case casts the argument to the type
 * it expects, so a mismatched argument throws ClassCastException. Any index outside 0 to 28
 * reaches the last branch and treats the argument as NavState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.createSingleProcessCoordinator
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeadersBuilder
import io.ktor.http.formUrlEncode
import java.io.File
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase
import story.tv.drama.reels.feature.explore.domain.model.ExploreFeed

class MapperDispatcher(val caseIndex: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> DispatchReducers.resetCurrentVideo(p1 as ExploreState)
            1 -> DispatchReducers.setLoadingState(p1 as ExploreState)
            2 -> DispatchReducers.setInternetErrorState(p1 as ExploreState)
            3 -> {
                val base = p1 as ExploreBase
                // True for any ExploreFeed whose loadType is not -1; any other ExploreBase subtype
                // gives false.
                base is ExploreFeed && base.data.loadType != -1
            }
            4 -> {
                val base = p1 as ExploreBase
                // Stricter than case 3: a feed with loadType 1 is true there but false here.
                base is ExploreFeed && base.data.loadType == 0
            }
            5 -> (p1 as ExploreState).copy(loadingState = LoadingState.ERROR)
            6 -> {
                // Only the cast runs, so a non-String argument throws; otherwise the result is
                // Unit.
                p1 as String
                Unit
            }
            7 -> {
                p1 as Boolean
                // Teardown happens only for false; true returns Unit and leaves AudioState
                // untouched.
                if (!p1) {
                    try {
                        val audioHelperInstance = AudioState.audioHelper
                        if (audioHelperInstance != null) {
                            val mContext = MainActivityHolder.mainActivityContext
                            try {
                                // A failing unregisterReceiver is caught here and its message
                                // dropped, so the outer finally still runs.
                                mContext.unregisterReceiver(audioHelperInstance)
                            } catch (e: Exception) {
                                e.localizedMessage
                            }
                        }
                    } catch (ignored: Exception) {
                    } finally {
                        // This runs whether or not unregistering threw, so after every false call
                        // all three AudioState fields are null.
                        AudioState.audioHelper = null
                        AudioState.audioManager = null
                        AudioState.volumeState = null
                    }
                }
                Unit
            }
            // Ktor form-encodes the single pair with spaces as plus signs: ("a", "b c") gives
            // "a=b+c". A null value yields just the key, with no equals sign.
            8 -> listOf(p1 as Pair<String, String?>).formUrlEncode()
            9 -> createSingleProcessCoordinator(p1 as File)
            10 -> SessionConfigsCorruption.replace(p1 as CorruptionException)
            11 -> {
                p1 as Any
                Unit
            }
            12 -> {
                p1 as Any
                Unit
            }
            // The empty default request blocks of Ktor's form submission.
            13 -> { p1 as HttpRequestBuilder; Unit }
            14 -> { p1 as HttpRequestBuilder; Unit }
            15 -> {
                val module = p1 as Module
                // Defines RestoreIdSyncer as a singleton in the root scope.
                val definition = LambdaSwitch(22) as Definition<RestoreIdSyncer>
                val scopeQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<kotlin.reflect.KClass<*>>()
                val beanDefinition1 = BeanDefinition(
                    scopeQualifier,
                    RestoreIdSyncer::class,
                    null,
                    definition,
                    kind,
                    secondaryTypes
                )
                // The single-instance factory is indexed under RestoreIdSyncer's class in this
                // module.
                val factory = SingleInstanceFactory(beanDefinition1).also { module.indexPrimaryType(it) }

                // If the module was marked created-at-start, the factory is also queued so the
                // singleton is built eagerly when Koin starts.
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory)
                }

                KoinDefinition(
                    module,
                    factory
                )
                Unit
            }
            16 -> {
                // Cases 16 to 18 make the same call and differ only in the content block passed.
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
                // Every element of GlobalWriteObservers.i receives p1 while the lock on GlobalWriteObservers.c is held, so other
                // code locking it waits until all have run.
                synchronized(GlobalWriteObservers.c) {
                    val list = GlobalWriteObservers.i
                    for (i in list.indices) {
                        (list[i] as Function1<Any?, Any?>).invoke(p1)
                    }
                }
                Unit
            }
            // The empty default block of Ktor's buildHeaders.
            20 -> { p1 as HeadersBuilder; Unit }
            21 -> DispatchReducers.resetDefaultTab(p1 as NavState)
            22 -> DispatchReducers.clearRefreshState(p1 as NavState)
            23 -> DispatchReducers.refreshContentState(p1 as NavState)
            24 -> DispatchReducers.clearActionState(p1 as NavState)
            // Cases 25 to 28 each set one NavState flag through copy and leave every other field
            // as it was.
            25 -> (p1 as NavState).copy(isTabClicked = true)
            26 -> (p1 as NavState).copy(isTabClicked = false)
            27 -> (p1 as NavState).copy(refreshProfile = true)
            28 -> (p1 as NavState).copy(refreshProfile = false)
            else -> (p1 as NavState).copy(isRefreshed = true)
        }
    }
}
