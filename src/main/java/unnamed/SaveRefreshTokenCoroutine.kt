/*
 * Suspending block that stores the refresh token from a login response in the view model's data
 * store under REFRESH_TOKEN and finishes with Unit. It follows a label state machine: label 0
 * reads the token and starts the write, label 1 resumes after the write has suspended, and any
 * other label is an error. invoke builds a new instance through create and starts it with a
 * success result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendingBlock
import kotlin.coroutines.intrinsics.CoroutineSingletons as CoroutineMarkers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.feature.login.domain.model.LoginResponse

internal class SaveRefreshTokenCoroutine(
    @JvmField val viewModel: AdViewModel,
    @JvmField val loginResponse: LoginResponse,
    continuation: Continuation<*>?
) : SuspendingBlock(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return SaveRefreshTokenCoroutine(viewModel, loginResponse, continuation)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as SaveRefreshTokenCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val dataStoreManager = viewModel.dataStoreManager
            // A null refresh token throws here, before label changes, so the coroutine fails
            // without writing anything.
            val refreshToken = loginResponse.refreshToken!!
            label = 1
            if (LoginBridge.setData(dataStoreManager, DataStoreKey.REFRESH_TOKEN, refreshToken, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
