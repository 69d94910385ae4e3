/*
 * Runs one of many small single-argument functions, chosen once at construction by caseIndex, so
 * one class serves as many separate lambdas. The cases cover reading navigation destinations and
 * back-stack entries, configuring the Ktor client and its JSON codec, Koin module bodies that
 * register singletons and their bind types, building enter and exit transitions, small number
 * conversions, and an onboarding error update. Some cases create further instances of this class
 * to get a nested block: case 10 uses case 12, and case 21 uses cases 22 to 24. The argument is
 * cast to whatever type the chosen case expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package unnamed

import com.lorrilin.neuronet.data.database.NeuronetDatabase
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.OkHttpClient
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.registry.ScopeRegistry
import story.tv.drama.reels.core.feature.navigation.di.SendLocalNotificationUseCaseFactory
import story.tv.drama.reels.core.feature.navigation.di.HandleDeeplinkUseCaseFactory
import story.tv.drama.reels.core.feature.navigation.di.ManagePushTokenUseCaseFactory
import story.tv.drama.reels.core.feature.navigation.domain.usecase.HandleDeeplinkUseCase
import story.tv.drama.reels.core.feature.navigation.domain.usecase.HandleDeeplinkUseCaseImpl
import story.tv.drama.reels.core.feature.navigation.domain.usecase.ManagePushTokenUseCase
import story.tv.drama.reels.core.feature.navigation.domain.usecase.ManagePushTokenUseCaseImpl
import story.tv.drama.reels.core.feature.navigation.domain.usecase.SendLocalNotificationUseCase
import story.tv.drama.reels.core.feature.navigation.domain.usecase.SendLocalNotificationUseCaseImpl
import kotlin.reflect.KClass
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope as EnterExitScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry as NavBackStackEntry2
import androidx.lifecycle.viewmodel.CreationExtras as ProviderExtras
import androidx.navigation.NavControllerViewModel as NavigationState
import androidx.navigation.compose.ComposeNavigator as ComposableNavigator
import unnamed.KoinDefinitionDispatcher as DefinitionFactory
import unnamed.navr8.TransitionScopeImpl
import unnamed.navr8.initialState
import unnamed.navr8.key
import unnamed.navr8.b
import unnamed.navr8.c
import unnamed.navr8.e
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.compose.ComposeNavigator
import io.ktor.client.plugins.logging.Logger
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.SingleInstanceFactory
import unnamed.RefreshCoordinator as RequestInterceptor
import androidx.compose.ui.semantics.AccessibilityAction
import unnamed.NeuronetEventRecorder as TokenStore
import unnamed.NeuronetSyncManager as SyncRepository
import unnamed.TrackNotificationAppeared as NotificationService

/**
 * Shared implementation of several navigation, network, database and notification module
 * lambdas; [caseIndex] selects which one runs.
 */
class ServiceModuleLambda(@JvmField val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Each branch casts p1 to its own expected type first, so a wrong argument type throws
     * ClassCastException before any work is done. Cases that only configure or register something
     * return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        // Cases 0 to 7 read navigation data, 9 to 12 configure the HTTP client, 13, 14 and 21 are
        // Koin module bodies, 22 to 24 add bind types, and 16, 17, 19 and 20 build transitions.
        // Any index not listed, including a negative one, takes the onboarding branch at the end.
        return when (caseIndex) {
            0 -> {
                val destination = p1 as androidx.navigation.c
                val parent = destination.c
                // The result is the parent c only when it is non-null and its e.c_3 equals this
                // destination's b.d. In every other case, including a missing parent, the result
                // is null.
                if (parent != null && parent.e.c_3 == destination.b.d) parent else null
            }
            1 -> {
                val destination = p1 as androidx.navigation.c
                // Returns the same b.d value that case 0 compares against.
                destination.b.d
            }
            2 -> {
                // The ProviderExtras argument is only type-checked, and each call creates a new
                // NavigationState, so callers never share one.
                p1 as ProviderExtras
                NavigationState()
            }
            3 -> {
                val destination = p1 as androidx.navigation.c
                // Returns c without the check that case 0 applies.
                destination.c
            }
            4 -> {
                val destination = p1 as androidx.navigation.c
                var result: androidx.navigation.c? = null
                // Only an androidx.navigation.d is searched, with graph.a called on that graph's
                // own c_3. Every other destination gives null.
                if (destination is androidx.navigation.d) {
                    val graph = destination.e
                    result = graph.a(graph.c_3)
                }
                result
            }
            5 -> {
                val destination = p1 as androidx.navigation.c
                // The !! throws NullPointerException when b.e is null, so this case must only
                // receive destinations where it is set.
                destination.b.e!!
            }
            6 -> (p1 as NavBackStackEntry2).key
            7 -> {
                // The transition's initial state must be a NavBackStackEntry2 whose destination is
                // a ComposableNavigator.Destination. Any other destination type throws
                // ClassCastException here.
                val destination = ((p1 as TransitionScopeImpl).initialState() as NavBackStackEntry2).destination
                val composableDestination = destination as ComposableNavigator.Destination
                for (hierarchyEntry in with(NavDestination) { composableDestination.hierarchy }) {
                }
                null
            }
            8 -> {
                p1 as ScopeReceiver
                // Only the argument type is checked, and nothing else happens.
                Unit
            }
            9 -> {
                val builder = p1 as DefaultRequest.DefaultRequestBuilder
                // Every request built from these defaults is marked as JSON and carries a
                // "platform" header. append adds a value rather than replacing one, so setting the
                // header again on a request adds a second value.
                builder.contentType(ContentType.Application.Json)
                builder.headers.append("platform", 0.toString())
                Unit
            }
            10 -> {
                val config = p1 as ContentNegotiationConfig
                val configureJson = ServiceModuleLambda(12)
                // A fresh case 12 instance is applied as the Json builder block, so the
                // content-negotiation codec uses exactly the options set there.
                config.json(Json { configureJson(this) })
                Unit
            }
            11 -> {
                val config = p1 as LoggingConfig
                // LogLevel.ALL logs headers and bodies of every request and response, so it is used
                // only when the "HttpClient" tag is loggable at DEBUG; otherwise nothing is logged.
                // All output goes to HttpLogger.
                config.level = if (android.util.Log.isLoggable("HttpClient", android.util.Log.DEBUG)) {
                    LogLevel.ALL
                } else {
                    LogLevel.NONE
                }
                config.logger = HttpLogger()
                Unit
            }
            12 -> {
                val builder = p1 as JsonBuilder
                // These options make decoding tolerant. isLenient accepts non-strict JSON,
                // ignoreUnknownKeys skips fields that have no matching property, and
                // coerceInputValues turns a null for a non-nullable property, or an unknown enum
                // value, into the declared default where one exists. On the encoding side,
                // encodeDefaults writes properties even when they hold their default, and
                // prettyPrint indents the output.
                builder.prettyPrint = true
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = true
                builder.coerceInputValues = true
                Unit
            }
            13 -> {
                // Registers eight root-scope singletons, each with no qualifier, built by
                // DefinitionFactory cases 2 to 9 in this order: RemoteApi, HttpClient,
                // ApiHttpClient, NetworkContext, LocalCache, TokenStore, SyncRepository and
                // RequestInterceptor.
                val module = p1 as Module
                val definition = DefinitionFactory(2)
                val companion = ScopeRegistry.Companion
                val rootScopeQualifier = companion.rootScopeQualifier
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                // declareSingle adds the definition to the module and returns the factory that the
                // createdAtStart step below works on.
                val factory = KoinResolver.declareSingle(
                    BeanDefinition(rootScopeQualifier, RemoteApi::class, null, definition, kind, secondaryTypes),
                    module
                )
                // When the module was declared with createdAtStart, the singleton is also queued
                // for eager creation when Koin starts; otherwise it is built on first lookup. The
                // same check follows every registration below.
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory)
                }
                // The KoinDefinition wrapper is not kept, because the registration already lives
                // in the module.
                KoinDefinition(module, factory)
                val definition1 = DefinitionFactory(3)
                val rootScopeQualifier1 = companion.rootScopeQualifier
                val factory1 = KoinResolver.declareSingle(
                    BeanDefinition(rootScopeQualifier1, HttpClient::class, null, definition1, kind, secondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory1)
                }
                KoinDefinition(module, factory1)
                val definition2 = DefinitionFactory(4)
                val rootScopeQualifier2 = companion.rootScopeQualifier
                val factory2 = KoinResolver.declareSingle(
                    BeanDefinition(rootScopeQualifier2, ApiHttpClient::class, null, definition2, kind, secondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory2)
                }
                KoinDefinition(module, factory2)
                val definition3 = DefinitionFactory(5)
                val rootScopeQualifier3 = companion.rootScopeQualifier
                val factory3 = KoinResolver.declareSingle(
                    BeanDefinition(rootScopeQualifier3, NetworkContext::class, null, definition3, kind, secondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory3)
                }
                KoinDefinition(module, factory3)
                val definition4 = DefinitionFactory(6)
                val rootScopeQualifier4 = companion.rootScopeQualifier
                val factory4 = KoinResolver.declareSingle(
                    BeanDefinition(rootScopeQualifier4, LocalCache::class, null, definition4, kind, secondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory4)
                }
                KoinDefinition(module, factory4)
                val definition5 = DefinitionFactory(7)
                val rootScopeQualifier5 = companion.rootScopeQualifier
                val factory5 = KoinResolver.declareSingle(
                    BeanDefinition(rootScopeQualifier5, TokenStore::class, null, definition5, kind, secondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory5)
                }
                KoinDefinition(module, factory5)
                val definition6 = DefinitionFactory(8)
                val rootScopeQualifier6 = companion.rootScopeQualifier
                val factory6 = KoinResolver.declareSingle(
                    BeanDefinition(rootScopeQualifier6, SyncRepository::class, null, definition6, kind, secondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory6)
                }
                KoinDefinition(module, factory6)
                // Adding another type means copying this whole block with its own type and a
                // DefinitionFactory case that builds it.
                val definition7 = DefinitionFactory(9)
                val rootScopeQualifier7 = companion.rootScopeQualifier
                val factory7 = KoinResolver.declareSingle(
                    BeanDefinition(rootScopeQualifier7, RequestInterceptor::class, null, definition7, kind, secondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory7)
                }
                KoinDefinition(module, factory7)
                Unit
            }
            14 -> {
                val module = p1 as Module
                // Follows the same pattern as case 13 for three root-scope singletons:
                // HttpClientEngine from DefinitionFactory case 10, AndroidAppContext from 11 and
                // NeuronetDatabase from 12.
                val definition = DefinitionFactory(10)
                val companion = ScopeRegistry.Companion
                val rootScopeQualifier = companion.rootScopeQualifier
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                val factory = KoinResolver.declareSingle(
                    BeanDefinition(rootScopeQualifier, HttpClientEngine::class, null, definition, kind, secondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory)
                }
                KoinDefinition(module, factory)
                val definition1 = DefinitionFactory(11)
                val rootScopeQualifier1 = companion.rootScopeQualifier
                val factory1 = KoinResolver.declareSingle(
                    BeanDefinition(rootScopeQualifier1, AndroidAppContext::class, null, definition1, kind, secondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory1)
                }
                KoinDefinition(module, factory1)
                val definition2 = DefinitionFactory(12)
                val rootScopeQualifier2 = companion.rootScopeQualifier
                val factory2 = KoinResolver.declareSingle(
                    BeanDefinition(rootScopeQualifier2, NeuronetDatabase::class, null, definition2, kind, secondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory2)
                }
                KoinDefinition(module, factory2)
                Unit
            }
            15 -> {
                val action = (p1 as AccessibilityAction<() -> Boolean>).action
                // A null action is skipped, so an item without one does nothing.
                action?.invoke()
                Unit
            }
            16 -> {
                p1 as EnterExitScope<*>
                // Cases 16, 17, 19 and 20 ignore the scope: NavHost's default fades, 700 ms each.
                fadeIn(animationSpec = tween(700))
            }
            17 -> {
                p1 as EnterExitScope<*>
                fadeOut(animationSpec = tween(700))
            }
            // Prefixes the Int argument with "recommended-"; a non-Int argument throws
            // ClassCastException.
            18 -> "recommended-" + (p1 as Int)
            19 -> {
                p1 as EnterExitScope<*>
                fadeIn(animationSpec = tween(700))
            }
            20 -> {
                p1 as EnterExitScope<*>
                fadeOut(animationSpec = tween(700))
            }
            21 -> {
                val module = p1 as Module
                // NotificationService is registered first, as a plain root-scope singleton built
                // by KoinDefinitionDispatcher case 13.
                val definition = DefinitionFactory(13)
                val companion = ScopeRegistry.Companion
                val rootScopeQualifier = companion.rootScopeQualifier
                val kind = Kind.Singleton
                // This one empty list is given to all four definitions but is never changed. Cases
                // 22 to 24 assign a new list, so one definition's bind types never appear on
                // another.
                val secondaryTypes = emptyList<KClass<*>>()
                val factory = KoinResolver.declareSingle(
                    BeanDefinition(rootScopeQualifier, NotificationService::class, null, definition, kind, secondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory)
                }
                KoinDefinition(module, factory)
                // Each use case is registered under its implementation class. A case 22, 23 or 24
                // instance then adds the matching interface as a secondary type, so resolving the
                // interface returns the same singleton as resolving the implementation.
                val bindSendLocalNotification = ServiceModuleLambda(22)
                val sendLocalNotificationDefinition =
                    SendLocalNotificationUseCaseFactory()
                val rootScopeQualifier1 = companion.rootScopeQualifier
                val factory1 = KoinResolver.declareSingle(
                    BeanDefinition(
                        rootScopeQualifier1, SendLocalNotificationUseCaseImpl::class, null,
                        sendLocalNotificationDefinition, kind, secondaryTypes
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory1)
                }
                // onOptions runs the case 22 block on the definition that was just declared, and
                // the module then indexes the added secondary type so it can be resolved.
                KoinDefinition(module, factory1).onOptions { bindSendLocalNotification(this) }
                val bindHandleDeeplink = ServiceModuleLambda(23)
                val handleDeeplinkDefinition =
                    HandleDeeplinkUseCaseFactory()
                val rootScopeQualifier2 = companion.rootScopeQualifier
                val factory2 = KoinResolver.declareSingle(
                    BeanDefinition(
                        rootScopeQualifier2, HandleDeeplinkUseCaseImpl::class, null,
                        handleDeeplinkDefinition, kind, secondaryTypes
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory2)
                }
                KoinDefinition(module, factory2).onOptions { bindHandleDeeplink(this) }
                val bindManagePushToken = ServiceModuleLambda(24)
                val managePushTokenDefinition =
                    ManagePushTokenUseCaseFactory()
                val rootScopeQualifier3 = companion.rootScopeQualifier
                val factory3 = KoinResolver.declareSingle(
                    BeanDefinition(
                        rootScopeQualifier3, ManagePushTokenUseCaseImpl::class, null,
                        managePushTokenDefinition, kind, secondaryTypes
                    ),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(factory3)
                }
                KoinDefinition(module, factory3).onOptions { bindManagePushToken(this) }
                Unit
            }
            22 -> {
                // Cases 22 to 24 share this shape: they replace secondaryTypes with a new list
                // that has one interface appended and keeps earlier entries. Running the same case
                // twice on one definition appends the type twice.
                val definition = p1 as BeanDefinition<*>
                val secondaryTypes = definition.secondaryTypes
                definition.secondaryTypes = secondaryTypes + SendLocalNotificationUseCase::class
                Unit
            }
            23 -> {
                val definition = p1 as BeanDefinition<*>
                val secondaryTypes = definition.secondaryTypes
                definition.secondaryTypes = secondaryTypes + HandleDeeplinkUseCase::class
                Unit
            }
            24 -> {
                val definition = p1 as BeanDefinition<*>
                val secondaryTypes = definition.secondaryTypes
                definition.secondaryTypes = secondaryTypes + ManagePushTokenUseCase::class
                Unit
            }
            25 -> {
                // OkHttpConfig's default builder block.
                val builder = p1 as OkHttpClient.Builder
                builder.followRedirects(false)
                builder.followSslRedirects(false)
                builder.retryOnConnectionFailure(true)
                Unit
            }
            26 -> { p1 as OkHttpClient; Unit } // OkHttpEngine's client-cache close block does nothing
            // Cases 27 and 28 both negate the Int, so 48 becomes -48 and 0 stays 0. Int.MIN_VALUE
            // overflows and comes back unchanged.
            27 -> -(p1 as Int)
            28 -> -(p1 as Int)
            else -> {
                // Every unmatched caseIndex lands here and expects an OnBoardingScreenState. The
                // state is copied with an ErrorText reading "SDK initialization failed".
                val state = p1 as OnBoardingScreenState
                state.copy(error = ErrorText("SDK initialization failed"))
            }
        }
    }
}

/** Ktor client log lines go to Logcat. */
class HttpLogger : Logger {
    override fun log(message: String) {
        android.util.Log.d("HttpClient", message)
    }
}
