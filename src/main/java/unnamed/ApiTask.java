/*
 * Abstract base for a task tied to a callback id. Subclasses run the task against a client, report
 * failure either as a Status or as an exception, and notify a tracker. A static helper turns a
 * RemoteException into a Status.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiTask {

    public final int callbackId;

    public ApiTask(int callbackId) {
        this.callbackId = callbackId;
    }

    public abstract void doExecute(com.google.android.gms.common.api.internal.zabq client) throws DeadObjectException;

    public abstract void notifyListener(com.google.android.gms.common.api.internal.zaad tracker, boolean flag);

    public abstract void onException(Exception e);

    public abstract void onFailure(Status status);

    /**
     * Builds the message as "SimpleName: localized message" and wraps it with status code 19. For
     * example, an exception with no message gives "DeadObjectException: null", because
     * StringBuilder appends a null String as "null".
     */
    public static Status statusFromRemoteException(RemoteException e) {
        String simpleName = e.getClass().getSimpleName();
        String localizedMessage = e.getLocalizedMessage();
        int length = simpleName.length();
        StringBuilder stringBuilder = new StringBuilder(length + 2);
        stringBuilder.append(simpleName);
        stringBuilder.append(": ");
        stringBuilder.append(localizedMessage);
        return new Status(19, stringBuilder.toString());
    }
}
