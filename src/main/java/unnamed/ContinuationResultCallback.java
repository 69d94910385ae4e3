/*
 * Resumes a suspended coroutine from an API callback: a successful response resumes it with the
 * body, anything else with a failure.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationResultCallback implements ApiCallback {

    public final CancellableContinuation<Object> continuation;

    public ContinuationResultCallback(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(ApiCall call, HttpResult result) {
        // A delivered response may still be unsuccessful; that case becomes an ApiException
        // failure carrying the whole result.
        if (result.rawResponse.isSuccessful()) {
            continuation.resumeWith(result.body);
            return;
        }
        continuation.resumeWith(new kotlin.Result.Failure(new retrofit2.HttpException(retrofit2.Response.error(result.errorBody, result.rawResponse))));
    }

    @Override
    public void onFailure(ApiCall call, Throwable throwable) {
        continuation.resumeWith(new kotlin.Result.Failure(throwable));
    }
}
