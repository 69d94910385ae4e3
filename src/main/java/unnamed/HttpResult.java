package unnamed;

import okhttp3.Response;

public final class HttpResult<T>
{
    public final Response rawResponse;
    public final Object body;
    public final okhttp3.l errorBody;
    
    private HttpResult(final Response rawResponse, final T body, final okhttp3.l errorBody) {
        this.rawResponse = rawResponse;
        this.body = body;
        this.errorBody = errorBody;
    }
    
    /**
     * Accepts only responses whose q is false; otherwise Checks.failWith runs, and null comes back
     * only if that returns.
     */
    public static HttpResult failure(final okhttp3.m errorBody, final Response response) {
        if (!response.q) {
            return new HttpResult<>(response, null, errorBody);
        }
        Checks.failWith("rawResponse should not be successful response");
        return null;
    }
    
    /**
     * Requires q to be set; the body is kept and errorBody stays null.
     */
    public static HttpResult success(final Object t, final Response response) {
        if (response.q) {
            return new HttpResult<>(response, t, null);
        }
        Checks.failWith("rawResponse must be successful response");
        return null;
    }
    
    @Override
    public final String toString() {
        return this.rawResponse.toString();
    }
}
