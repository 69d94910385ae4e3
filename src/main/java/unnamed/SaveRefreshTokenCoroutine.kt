package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.feature.login.domain.model.LoginResponse

class SaveRefreshTokenCoroutine(
    @JvmField val viewModel: AdViewModel,
    @JvmField val loginResponse: LoginResponse,
    continuation: Continuation<*>?
) : SuspendingBlock(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {
        return SaveRefreshTokenCoroutine(viewModel, loginResponse, continuation)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as SaveRefreshTokenCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                Failures.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val dataStoreManager = viewModel.dataStoreManager
            // refreshToken must be non-null here; a null token throws before anything is written
            // to the data store.
            val refreshToken = loginResponse.refreshToken!!
            // label becomes 1 before setData, so resuming after suspension enters the label 1
            // branch. That branch only rethrows a failed result and then finishes.
            label = 1
            if (dataStoreManager.setData(DataStoreKey.REFRESH_TOKEN, refreshToken, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
