package unnamed

import android.os.SystemClock
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import okio.buffer
import okio.source
import androidx.room.InvalidationTracker
import androidx.room.PooledConnection
import androidx.room.TransactionScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Fewest-lines shims for the feature files (room, datastore and okhttp copies; payment, profile, login).

// --- RoomTransactionCoroutine (room's useConnection block of internalPerform, room 2.8.4 names) ---

/** The connection a transaction runs on. */
typealias ConnectionTransactor = androidx.room.Transactor

/** DEFERRED / IMMEDIATE. */
typealias TransactionMode = androidx.room.Transactor.SQLiteTransactionType

/** Any pooled connection; [connection] is its raw SQLite connection. */
typealias ConnectionWrapper = PooledConnection

fun PooledConnection.connection(): Any? = FeaturesS7Bridges.rawConnection(this)

suspend fun androidx.room.Transactor.isInTransaction(): Boolean = inTransaction()

/** room's internal InvalidationTracker.sync(). */
suspend fun InvalidationTracker.sync(): Unit =
    suspendCoroutineUninterceptedOrReturn { continuation -> FeaturesS7Bridges.trackerSync(this, continuation) }

/** The transaction body: the block runs with the transaction scope as its connection. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TransactionBlock(completion: Continuation<*>?, block: (Any?) -> Any?): suspend TransactionScope<Any?>.() -> Any? = { block(this) }

/** The refresh after an outermost write: room 2.8 launches it with InvalidationTracker.refreshAsync(). */
object InvalidationRefreshRunner {
    @Suppress("UNUSED_PARAMETER")
    fun launchRefresh(tracker: InvalidationTracker, task: Any?) = tracker.refreshAsync()
}

val InvalidationTracker.refreshRunner: InvalidationRefreshRunner get() = InvalidationRefreshRunner
val InvalidationTracker.refreshScope: InvalidationTracker get() = this
val InvalidationTracker.refreshTask: Any? get() = null

// R8 names under which RoomTransactionLambda calls room 2.8's Transactor, RoomDatabase.invalidationTracker,
// and InvalidationTracker.sync.
suspend fun androidx.room.Transactor.b(): Boolean = inTransaction()

suspend fun <R> androidx.room.Transactor.a(type: androidx.room.Transactor.SQLiteTransactionType, block: suspend TransactionScope<R>.() -> R): R =
    withTransaction(type, block)

fun androidx.room.RoomDatabase.g(): InvalidationTracker = invalidationTracker

suspend fun InvalidationTracker.a() = sync()

// RoomTransactionCoroutine2 (room's performSuspending block): RoomDatabase.inCompatibilityMode(), inTransaction() and
// useConnection(isReadOnly, block) under R8 names; RoomTransactionCoroutine(...) is roomTransactionBlock's lambda.
fun androidx.room.RoomDatabase.k(): Boolean = inCompatibilityMode()

fun androidx.room.RoomDatabase.l(): Boolean = inTransaction()

fun androidx.room.RoomDatabase.q(isReadOnly: Boolean, block: suspend (androidx.room.Transactor) -> Any?, continuation: Continuation<*>): Any? =
    FeaturesS7Bridges.useConnection(this, isReadOnly, block, continuation)

@Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun RoomTransactionCoroutine(
    inTransaction: Boolean, isReadOnly: Boolean, database: androidx.room.RoomDatabase, completion: Continuation<*>?, block: (Nothing) -> Any?,
): suspend (androidx.room.Transactor) -> Any? = roomTransactionBlock(inTransaction, isReadOnly, database, block as (Any?) -> Any?)

// --- AutoCloser (room's AutoCloser) ---

/** The clock the auto-closer measures idle time with. */
fun interface UptimeClock { fun getMillis(): Long }

/** Logger2 kind 4 stands for the auto-closer's default clock: uptime in milliseconds. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun Logger2(kind: Int): UptimeClock = UptimeClock { SystemClock.uptimeMillis() }

/** Called when the database has been closed for idleness. */
typealias AutoCloseCallback = () -> Unit

/** Waits the timeout after the last release, then closes the database if it is still unused. */
class AutoCloseTimerBlock(private val closer: AutoCloser, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(closer.autoCloseTimeoutMs)
        synchronized(closer.lock) {
            if (closer.clock.getMillis() - closer.lastUsedTimeMillis.get() < closer.autoCloseTimeoutMs) return
            if (closer.refCount.get() != 0) return
            closer.closeCallback()
            closer.database?.close()
            closer.database = null
        }
    }
}

// --- IdleConnectionPool (okhttp's ConnectionPool; okhttp 5.2.1 names) ---

typealias RealPool = okhttp3.internal.connection.RealConnectionPool
typealias PoolListener = FeaturesS7Bridges.PoolListener
typealias PoolConnection = okhttp3.internal.connection.RealConnection

@Suppress("FunctionName")
fun RealPool(taskRunner: okhttp3.internal.concurrent.TaskRunner, maxIdleConnections: Int, keepAliveDuration: Long,
             timeUnit: java.util.concurrent.TimeUnit, listener: PoolListener): RealPool =
    FeaturesS7Bridges.realPool(taskRunner, maxIdleConnections, keepAliveDuration, timeUnit, listener)

val okhttp3.internal.concurrent.TaskRunner.Companion.DEFAULT: okhttp3.internal.concurrent.TaskRunner
    get() = okhttp3.internal.concurrent.TaskRunner.INSTANCE

/** The pool's connections (private in okhttp 5). */
@Suppress("UNCHECKED_CAST")
val RealPool.connections: java.util.concurrent.ConcurrentLinkedQueue<PoolConnection>
    get() = FeaturesS7Bridges.privateField(this, "connections") as java.util.concurrent.ConcurrentLinkedQueue<PoolConnection>

/** The pool's cleanup task queue (private in okhttp 5). */
val RealPool.cleanupQueue: okhttp3.internal.concurrent.TaskQueue
    get() = FeaturesS7Bridges.privateField(this, "cleanupQueue") as okhttp3.internal.concurrent.TaskQueue

val PoolConnection.activeCalls: List<*> get() = calls
var PoolConnection.retired: Boolean
    get() = noNewExchanges
    set(value) { noNewExchanges = value }
val PoolConnection.socket: java.net.Socket get() = socket()

object IoUtils {
    fun closeQuietly(socket: java.net.Socket) {
        try { socket.close() } catch (e: java.io.IOException) { } catch (e: RuntimeException) { }
    }
}

// --- FlowEmitLambda (the billing handler's purchase start: FeatureFlagStore is the in-app billing handler) ---

val FeatureFlagStore.billingEvents: kotlinx.coroutines.flow.MutableSharedFlow<BillingState> get() = events
val FeatureFlagStore.coroutineScope: CoroutineScope get() = scope

/** Creates the backend order for the request and launches the Play purchase flow for it (FeatureFlagStore.launchPurchase). */
class CreateOrderTask(
    private val handler: FeatureFlagStore,
    private val request: CreateOrderRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handler.launchPurchase(request.skuId, request.deferredContentId)
}

// --- ProfileLoadCoroutine (the profile load's result as profile state) ---

/** The profile has loaded. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ProfileState.PlansLoaded(
    profile: story.tv.drama.reels.feature.profile.domain.model.UserProfile,
    viewModel: story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel,
): ProfileState = copy(profileResult = ApiState.Success(profile))

/** The profile failed to load. */
@Suppress("FunctionName")
fun ProfileState.ErrorState(error: Throwable): ProfileState = copy(profileResult = ApiState.Failure(error))

/** l91: Color.Companion's fields in declaration order (e White, f Red). */
object ColorCompanionFields {
    val e = androidx.compose.ui.graphics.Color.White
    val f = androidx.compose.ui.graphics.Color.Red
}

/** The error toast shows for the short duration, as every toast here does. */
val ToastType.Error: ToastDuration get() = ToastDuration.SHORT

// --- FusionErrorHandler (the OTPless Google-fusion SDK's failed request) ---

/** A Google-fusion request; [error] is what failed, reported on the GOOGLE_SDK channel. Its logout callback is itself. */
open class FusionRequest(val error: String? = null) : PlatformSessionCleaner.SdkLogoutCallback

// --- ShareLambda (Explore's share result: share sheet, clipboard, analytics) ---

val story.tv.drama.reels.feature.insideEpisode.domain.model.ShareDetails.text: String get() = shareText
val story.tv.drama.reels.feature.insideEpisode.domain.model.ShareDetails.imageUrl: String get() = posterImageUrl

/** Shares the poster image with the text as its title. */
fun ShareHelper.share(text: String, imageUrl: String, message: String?) = shareMedia(imageUrl, text, message)

fun ClipboardProvider.copyText(label: String, text: String) = copyToClipboard(label, text)

/** Explore's analytics manager (Koin's ExploreTrailerAnalytics). */
typealias ExploreAnalyticsManagerImpl = ExploreRepositoryBridge

/** The share option of the explore trailer screen's interaction event. */
fun ExploreRepositoryBridge.trackShare(show: Show, optionId: String, requestId: String, interstitialItemPos: Int, contentId: String, isInterstitial: Boolean) =
    logTrailerEvent(show, optionId, requestId, interstitialItemPos, contentId, isInterstitial)

/** The share details failed to load. */
fun story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel.shareFailure() = ShareFailedBlock()

// --- PaymentNavAction (where the payment screen goes after a payment) ---

/** The episode route as the payment screen names its fields: the show, its title (section name) and the source. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun story.tv.drama.reels.app.Route.EpisodeGraph.EpisodeRouteScreen(
    episodeId: String, episodeTitle: String, from: String, source: String, isPaymentSuccess: Boolean = false,
) = story.tv.drama.reels.app.Route.EpisodeGraph.EpisodeRouteScreen(
    showId = episodeId, sectionName = episodeTitle, source = source, isPaymentSuccess = isPaymentSuccess)

/** The options builder may be a Java Function1 (NavRouteRegistrar). */
@Suppress("UNCHECKED_CAST")
fun androidx.navigation.NavHostController.navigateTo(route: Any, builder: Function1<*, *>) =
    navigate(route, builder as (androidx.navigation.NavOptionsBuilder) -> Unit)

fun androidx.navigation.NavHostController.currentEntry(): androidx.navigation.NavBackStackEntry? = currentBackStackEntry

/** Navigation options after a payment (Canvas 29, DdlRedirectLambda 0): the payment screen leaves the back stack. */
class PaymentExitNavOptions(@Suppress("UNUSED_PARAMETER") kind: Int) : (androidx.navigation.NavOptionsBuilder) -> Unit {
    override fun invoke(options: androidx.navigation.NavOptionsBuilder) {
        options.popUpTo<story.tv.drama.reels.app.Route.PaymentGraph> { inclusive = true }
    }
}

// --- TrueCallerLoginLambda (AdViewModel's Truecaller login as a coroutine body; R8 stdlib names by import alias) ---

/** AdViewModel's Truecaller manager (its private lazy, read by reflection: the same instance the view model uses). */
fun AdViewModel.getTrueCallerManager(): story.tv.drama.reels.feature.login.domain.ITrueCallerManager =
    (FeaturesS7Bridges.privateField(this, "trueCallerManagerLazy") as Lazy<*>).value
        as story.tv.drama.reels.feature.login.domain.ITrueCallerManager

/** Collects the Truecaller results as AdViewModel.showTrueCallerLogin does: the manager's own result handling applies. */
class TrueCallerResultCollector(@Suppress("unused") private val viewModel: AdViewModel) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** ge5: the exception Kotlin throws where a Nothing-typed call returned (kotlin.KotlinNothingValueException is internal). */
class NothingValueException : RuntimeException()

/** j29: kotlin.Result's failure box (createFailure) and its exception (exceptionOrNull). */
object ResultBoxes {
    fun b(error: Throwable): Any = Result.failure<Any?>(error)
    fun b(outcome: Any?): Throwable? = (outcome as? Result<*>)?.exceptionOrNull()
}

// --- RestorePurchaseCoroutine (a restored Play purchase sent to the backend; the backend decides) ---

/** The restore parameters under the copy's names (import alias PurchaseRestoreParams): the purchase's product id is the sku id. */
fun purchaseRestoreParams(purchaseToken: String, productId: String) = PurchaseRestoreParams(purchaseToken, skuId = productId)

/** The billing handler's restore repository: its restore use case (private in FeatureFlagStore), one result a call. */
class BillingRestoreRepository(private val useCase: story.tv.drama.reels.core.feature.kratos.domain.usecase.RestorePurchaseUseCase) {
    fun restorePurchase(params: PurchaseRestoreParams) = kotlinx.coroutines.flow.flow { emit(useCase.restorePurchase(params)) }
}

val FeatureFlagStore.billingRepository: BillingRestoreRepository
    get() = BillingRestoreRepository(
        FeaturesS7Bridges.privateField(this, "restorePurchaseUseCase") as story.tv.drama.reels.core.feature.kratos.domain.usecase.RestorePurchaseUseCase)

/** The restore collector under both its first-commit names (RestorePurchaseCoroutine; EmitContinuation, its emit's state object). */
typealias RestorePurchaseCollector = EmitCollector

/** Publishes the restore's result as FeatureFlagStore does for restored purchases. */
class EmitCollector(
    private val store: FeatureFlagStore,
    @Suppress("unused") private val purchase: billing.kratos.domain.InAppPurchaseInfo,
) : kotlinx.coroutines.flow.FlowCollector<kotlin.Result<story.tv.drama.reels.core.feature.kratos.data.model.RestorePurchaseResponseDto>> {
    override suspend fun emit(value: kotlin.Result<story.tv.drama.reels.core.feature.kratos.data.model.RestorePurchaseResponseDto>) {
        value.onSuccess { store.events.emit(BillingState.BillingResult2.RestoreSuccess(RestorePurchaseResponse(it.orderId, it.inAppBillingOrderId, it.purchaseState, it.userState))) }
            .onFailure { store.events.emit(BillingState.BillingError.Generic(it.message ?: "No purchase to restore")) }
    }

    /** emit as Java's EmitContinuation calls it: the raw value boxed again (Result.box-impl). */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
    suspend fun emit(value: Result) = emit(kotlin.Result<Any?>(value.raw) as kotlin.Result<story.tv.drama.reels.core.feature.kratos.data.model.RestorePurchaseResponseDto>)

    /** kotlin.Result as EmitContinuation names it: of(raw) holds a raw emitted value for [emit]. */
    class Result(val raw: Any?) {
        companion object {
            @JvmStatic
            fun of(raw: Any?): Result = Result(raw)
        }
    }
}

// --- SharedFlowCollectJob (the billing handler collecting the Play billing manager's events) ---

val FeatureFlagStore.holder: BillingHolder get() = billingHolder
val BillingHolder.sharedFlow: kotlinx.coroutines.flow.SharedFlow<billing.kratos.data.BillingEvent> get() = billingManager.events

/** Hands each billing event to the store's handler (FeatureFlagStore.onBillingEvent, private: called by reflection). */
class FlowCollector2(private val store: FeatureFlagStore) : kotlinx.coroutines.flow.FlowCollector<billing.kratos.data.BillingEvent> {
    override suspend fun emit(value: billing.kratos.data.BillingEvent) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            try {
                onBillingEvent.invoke(store, value, continuation)
            } catch (e: java.lang.reflect.InvocationTargetException) {
                throw e.targetException
            }
        }
    }

    private companion object {
        val onBillingEvent: java.lang.reflect.Method = FeatureFlagStore::class.java.declaredMethods
            .first { it.name.startsWith("onBillingEvent") }.apply { isAccessible = true }
    }
}

/** A collection that never ends normally has ended. */
fun Errors.throwUnreachable(): Nothing = throw IllegalStateException("unreachable")

// --- FetchShowsFlowCollector (one page of search results, as SearchRepositoryImpl.getSearchResults loads it) ---

typealias ViSearch = SearchRepositoryImpl

/** The remote search: one page of shows for the query (SearchResultsLoader). */
suspend fun SearchRepositoryImpl.searchRemoteUseCase(query: String, page: Int, pageSize: Int) =
    SearchResultsLoader(this, this, query, page, pageSize).load()

// --- KtorNetworkClient (coil's Ktor network client: a request's response handed to a block while Ktor keeps it open) ---

/** The copy's network client contract: [request] runs the request and passes its coil NetworkResponse to the suspend block. */
interface KtorStreamClient {
    suspend fun request(request: coil3.network.NetworkRequest, onBodyReceived: Function2<*, *, *>): Any?
}

object NetworkCallSupport {
    /** The request as Ktor's builder: url, method and headers (the image requests carry no body). */
    fun toRequestBuilder(request: coil3.network.NetworkRequest): io.ktor.client.request.HttpRequestBuilder =
        io.ktor.client.request.HttpRequestBuilder().apply {
            url(request.url)
            method = io.ktor.http.HttpMethod.parse(request.method)
            request.headers.asMap().forEach { (name, values) -> values.forEach { headers.append(name, it) } }
        }
}

/** Hands the Ktor response, as coil's NetworkResponse, to the block (a suspend (NetworkResponse) -> T). */
class StreamHandler(private val block: Function2<*, *, *>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (io.ktor.client.statement.HttpResponse) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(response: io.ktor.client.statement.HttpResponse): Any? {
        val headers = coil3.network.NetworkHeaders.Builder().apply {
            response.headers.entries().forEach { (name, values) -> values.forEach { add(name, it) } }
        }.build()
        val source = response.bodyAsChannel().toInputStream().source().buffer()
        val networkResponse = coil3.network.NetworkResponse(
            response.status.value, response.requestTime.timestamp, response.responseTime.timestamp,
            headers, coil3.network.NetworkResponseBody(source), response,
        )
        return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            (block as Function2<Any?, Any?, Any?>).invoke(networkResponse, continuation)
        }
    }
}

// --- CredentialClearer (androidx.credentials' clearCredentialStateAsync, as the OTPless Google-fusion SDK runs it) ---

/** Clears the stored sign-in credential state; the callback gets null when cleared, else the failure. */
interface CredentialClearerBase {
    fun clearCredentialState(callback: Function1<*, *>)
}

/** The credential provider for a context: androidx.credentials' best available provider (CredentialProviderFactory). */
class ProviderLookup(val context: android.content.Context) {
    companion object {
        @JvmStatic
        fun findProvider(lookup: ProviderLookup): androidx.credentials.CredentialProvider? =
            FeaturesS7Bridges.bestCredentialProvider(lookup.context)
    }
}

/** The clear request's callback: null on success, the exception on failure. */
@Suppress("UNCHECKED_CAST")
class CallbackAdapter(private val callback: Function1<*, *>) :
    androidx.credentials.CredentialManagerCallback<Void?, androidx.credentials.exceptions.ClearCredentialException> {
    override fun onResult(result: Void?) {
        (callback as (Any?) -> Any?)(null)
    }

    override fun onError(e: androidx.credentials.exceptions.ClearCredentialException) {
        (callback as (Any?) -> Any?)(e)
    }

    fun fail(e: Exception) {
        (callback as (Any?) -> Any?)(e)
    }
}
