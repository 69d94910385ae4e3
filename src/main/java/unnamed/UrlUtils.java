/*
 * Builds the path-and-query part of an OkHttp URL, keeping both encoded and dropping scheme, host
 * and port.
 */
package unnamed;

import okhttp3.HttpUrl;

public final class UrlUtils {
    public static final UrlUtils INSTANCE = new UrlUtils();

    private UrlUtils() {
    }

    public static String toUrlString(HttpUrl httpUrl) {
        httpUrl.getClass();
        String encodedPath = httpUrl.encodedPath();
        String encodedQuery = httpUrl.encodedQuery();
        // Appends '?' only when encodedQuery() returns non-null, so no trailing '?' appears.
        if (encodedQuery != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(encodedPath);
            sb.append('?');
            sb.append(encodedQuery);
            return sb.toString();
        }
        return encodedPath;
    }
}
