/*
 * Pairs an OkHttp Response with either a parsed body or an error body; the two factories check the
 * response status, so a success never carries an error body and a failure never carries a body.
 */
package unnamed;

import okhttp3.Response;

public final class HttpResult<T>
{
    public final Response rawResponse;
    public final Object body;
    public final okhttp3.ResponseBody errorBody;
    
    private HttpResult(final Response rawResponse, final T body, final okhttp3.ResponseBody errorBody) {
        this.rawResponse = rawResponse;
        this.body = body;
        this.errorBody = errorBody;
    }
    
    public static HttpResult failure(final okhttp3.ResponseBody errorBody, final Response response) {
        // OkHttp counts codes 200 to 299 as successful, so a 404 is accepted here and a 204
        // throws.
        if (!response.isSuccessful()) {
            return new HttpResult<>(response, null, errorBody);
        }
        throw new IllegalArgumentException("rawResponse should not be successful response");
    }
    
    public static HttpResult success(final Object t, final Response response) {
        if (response.isSuccessful()) {
            return new HttpResult<>(response, t, null);
        }
        throw new IllegalArgumentException("rawResponse must be successful response");
    }
    
    @Override
    public final String toString() {
        return this.rawResponse.toString();
    }
}
