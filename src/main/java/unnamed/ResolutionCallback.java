package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

/**
 * Forwards the sign-in intent result status and pending intent to the stored result sink.
 */
public final class ResolutionCallback extends SignInIntentCallbackStub {
    public final ResultSink callback;

    public ResolutionCallback(OneTimeListenerTask oneTimeListenerTask, ResultSink resultSink) {
        this.callback = resultSink;
        // The task must be non-null, even though only the sink is kept.
        Objects.requireNonNull(oneTimeListenerTask);
    }

    @Override
    public final void onSignInIntentResult(Status status, PendingIntent pendingIntent) {
        StatusResults.deliver(status, pendingIntent, this.callback);
    }
}
