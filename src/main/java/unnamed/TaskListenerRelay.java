/*
 * Adapts Play services Task callbacks onto a ResultContinuation sink. Success, failure and
 * cancellation are passed straight to the sink on whichever thread delivers them. Completion is
 * posted to the executor as a TaskCompletionRunnable that holds this relay and the task.
 */
package unnamed;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskListenerRelay implements OnSuccessListener, OnCanceledListener, OnFailureListener, OnCompleteListener2 {

    public final Executor executor;

    public final ResultContinuation sink;

    public final TaskResultSink resultHandler;

    public TaskListenerRelay(@NonNull Executor executor2, @NonNull TaskResultSink taskResultSink, @NonNull ResultContinuation resultContinuation) {
        this.executor = executor2;
        this.resultHandler = taskResultSink;
        this.sink = resultContinuation;
    }

    @Override
    public final void onCanceled() {
        this.sink.setCanceled();
    }

    @Override
    public final void onComplete(Task task) {
        // Completion handling runs on the supplied executor rather than on the thread that
        // reported completion.
        this.executor.execute(new TaskCompletionRunnable(this, task));
    }

    @Override
    public final void onFailure(Exception exc) {
        this.sink.setException(exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.sink.setResult(obj);
    }
}
