/*
 * Result callback that forwards each Status and ApiResult, together with the stored
 * StatusCallback, to ResultDispatcher.dispatch.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackAdapter extends ResultCallbackBase {

    public final StatusCallback callback;

    public StatusCallbackAdapter(ApiClientHolder apiClient, StatusCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onResult(Status status, ApiResult apiResult) {
        com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, apiResult, callback);
    }
}
