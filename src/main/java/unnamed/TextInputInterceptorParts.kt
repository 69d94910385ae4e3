// Fewest-lines stand-ins for the names that only the copy of compose-ui's text-input interceptor
// chain uses: StateCollector = ChainedPlatformTextInputInterceptor, ChannelCollectorCoroutine = its textInputSession
// lambda, ScopedRenderer = the session scope that lambda builds, InterceptorsCollector = that scope's startInputMethod
// body (androidx.compose.ui.platform, PlatformTextInputModifierNode.kt; the real classes are internal to compose-ui,
// which runs its own). The 3- and 4-argument calls of the copies pass the compiled lambda's trailing continuation.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow

/** PlatformTextInputSessionScope in the shape the copy overrides (getView, render = startInputMethod). */
interface ViewRenderer : CoroutineScope {
    fun getView(): View
    suspend fun render(request: RenderRequest)
}
typealias EmissionScope = ViewRenderer
typealias InterceptorsHolder = ViewRenderer
typealias ChannelCollectorReceiver = ScopedRenderer
typealias RenderRequest = androidx.compose.ui.platform.PlatformTextInputMethodRequest
typealias CoroutineContextHolder = RenderRequest
/** SessionMutex's slot: the running session (a RunningJob) or null. */
typealias RenderState = Any?

/** The owner's textInputSession, which the chain's root interceptor starts its session in. */
interface CollectionScope {
    suspend fun textInputSession(session: suspend ViewRenderer.() -> Nothing): Nothing
}

/** PlatformTextInputInterceptor over the copy's session scope: the interceptor StateCollector holds. */
interface InputMethodInterceptor : StateSource<Any?> {
    suspend fun interceptStartInputMethod(request: RenderRequest, nextHandler: ViewRenderer): Nothing
}

object TextInputCopyParts {
    fun toStateFlow(source: StateSource<Any?>): MutableState<StateSource<Any?>> = mutableStateOf(source)
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

/** interceptedTextInputSession: the parent interceptor's session, or the owner's at the root. */
object ParentScopes {
    suspend fun collectWith(scope: CollectionScope, parent: StateCollector?, session: ChannelCollectorCoroutine): Nothing {
        val block: suspend (ViewRenderer) -> Nothing = { session.run(it); throw IllegalStateException() }
        if (parent == null) scope.textInputSession { block(this) }
        parent.collectInScope(scope, block as Function2<Any?, Any?, Any?>)
    }
}

fun ChannelCollectorCoroutine(block: Function2<Any?, Any?, Any?>, owner: StateCollector, unused: Any?) =
    ChannelCollectorCoroutine(block as suspend (EmissionScope) -> Nothing, owner)

fun InterceptorsCollector(flowSource: StateCollector, request: CoroutineContextHolder, parent: InterceptorsHolder, unused: Any?): suspend (Any?) -> Any? {
    val collector = InterceptorsCollector(flowSource, request, parent)
    return { collector.invoke(Unit) }
}

/** snapshotFlow { interceptor } */
class InterceptorFlow(private val source: StateCollector) : () -> Any? {
    override fun invoke(): Any? = source.stateFlow.value
}
object FlowFactory {
    fun <T> create(block: () -> T): Flow<T> = snapshotFlow(block)
}

fun InterceptorCollectAction(request: CoroutineContextHolder, parent: InterceptorsHolder, unused: Any?): suspend (Any?) -> Unit =
    { interceptor -> (interceptor as InputMethodInterceptor).interceptStartInputMethod(request, parent) }

/** withSessionCancellingPrevious's session initializer: this session holds no data, only its job. */
object RenderScopeKey {
    @JvmField val instance: (CoroutineScope) -> Any? = { }
}

fun LatestJobLauncher(initializer: (CoroutineScope) -> Any?, ref: AtomicReference<RenderState>, session: suspend (Any?) -> Any?, unused: Any?): suspend CoroutineScope.() -> Any? =
    { LatestJobLauncher(initializer, ref as AtomicReference<RunningJob?>, session).invoke(this) }

// CoroutineScopeLambda, the copy of AndroidPlatformTextInputSession.startInputMethod's session initializer: builds
// an InputMethodSession for the request that cancels the platform session's scope once all its connections close.
typealias ApiService = androidx.compose.ui.platform.AndroidPlatformTextInputSession
typealias ScopedFlow = androidx.compose.ui.platform.InputMethodSession
class ApiServiceRequest(private val session: CoroutineScope) : () -> Unit {
    override fun invoke() = session.cancel()
}
