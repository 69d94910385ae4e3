/*
 * Completes a task with the result of a sign-in intent request. A success status sets the
 * PendingIntent as the task result; any other status fails the task with an ApiException. The
 * constructor rejects a null client but does not keep it.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class ResolutionCallback extends SignInIntentCallbackStub {
    public final TaskCompletionSource callback;

    public ResolutionCallback(SignInClient oneTimeListenerTask, TaskCompletionSource resultSink) {
        this.callback = resultSink;
        Objects.requireNonNull(oneTimeListenerTask);
    }

    @Override
    public final void onSignInIntentResult(Status status, PendingIntent pendingIntent) {
        TaskUtil.setResultOrApiException(status, pendingIntent, this.callback);
    }
}
