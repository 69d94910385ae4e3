package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

// Names of the play-services-cloud-messaging / play-services-tasks internals that NotificationHandlerTask
// (a copy of CloudMessagingReceiver's message-handled report) calls and no file held, with only the members called.

/**
 * The cloud-messaging IPC client (play-services-cloud-messaging's MessengerIpcClient, R8 zzv). Requests go
 * through the served client's one-way send; counter is the request-number counter the caller bumps.
 */
final class MessageIdRegistry {
    private static MessageIdRegistry instance;

    final com.google.android.gms.cloudmessaging.zzv client;
    int counter;

    private MessageIdRegistry(com.google.android.gms.cloudmessaging.zzv client) {
        this.client = client;
    }

    static synchronized MessageIdRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new MessageIdRegistry(com.google.android.gms.cloudmessaging.zzv.zzb(context));
        }
        return instance;
    }

    /** Sends a one-way request; the returned task completes as the served client's does. */
    ResultContinuation send(OneWayRequest request) {
        ResultContinuation result = new ResultContinuation();
        Task sent = client.zzc(request.what, request.data);
        sent.addOnCompleteListener(TaskExecutors.directExecutor, task -> {
            if (task.isSuccessful()) {
                result.setResult(task.getResult());
            } else if (task.isCanceled()) {
                result.setCanceled();
            } else {
                result.setException(task.getException());
            }
        });
        return result;
    }
}

/** A one-way IPC request (play-services-cloud-messaging R8 zzr): request number, what code and data. */
final class OneWayRequest {
    final int id;
    final int what;
    final Bundle data;

    OneWayRequest(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }
}

/** Tasks.forResult under the name the copies use. */
final class TaskUtils {
    static ResultContinuation forResult(Object result) {
        ResultContinuation task = new ResultContinuation();
        task.setResult(result);
        return task;
    }
}

/** play-services-tasks' TaskExecutors; directExecutor is its package-private direct executor (zza). */
final class TaskExecutors {
    static final Executor directExecutor = Runnable::run;
}

/** Counts the latch down once the task completes, whatever its outcome. */
final class CountDownListener implements OnCompleteListener {
    final CountDownLatch latch;

    CountDownListener(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void onComplete(Task task) {
        latch.countDown();
    }
}
