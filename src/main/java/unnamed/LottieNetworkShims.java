/*
 * Names CompositionLoadTask (copy of lottie's L.networkFetcher + NetworkFetcher.fetchSync) uses for members
 * lottie keeps private: the L fields, NetworkFetcher/NetworkCache internals, the fetch result's connection.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class LottieNetworkShims {
    private LottieNetworkShims() {
    }
}

/**
 * Process-wide fetcher and cache slots. Both start null, and they are volatile so a value set on
 * one thread is seen by loader threads without locking.
 */
final class NetworkProvider {
    static volatile NetworkFetcher networkFetcher;
    static volatile NetworkCache networkCache;
}

/**
 * Carries either a composition or the failure that stands in its place; each constructor sets one
 * field and leaves the other null.
 */
final class LoadResult {
    final Object value;
    final Throwable exception;

    LoadResult(Object value) {
        this.value = value;
        this.exception = null;
    }

    LoadResult(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }

    /**
     * Takes the value when the lottie result has one and the exception otherwise, so a result with
     * neither gives a LoadResult whose two fields are both null.
     */
    static LoadResult of(LottieResult<LottieComposition> result) {
        return result.getValue() != null ? new LoadResult(result.getValue()) : new LoadResult(result.getException());
    }
}

/**
 * Runs lottie's synchronous factory calls and wraps each LottieResult as a LoadResult.
 */
final class CompositionLoader {
    static final HashMap taskCache = new HashMap();

    static LoadResult fromZipStreamSync(Context context, ZipInputStream stream, String cacheKey) {
        return LoadResult.of(LottieCompositionFactory.fromZipStreamSync(context, stream, cacheKey));
    }

    static LoadResult fromJsonSourceSync(okio.Source source, String cacheKey) {
        return LoadResult.of(LottieCompositionFactory.fromJsonSourceSync(source, cacheKey));
    }

    static LoadResult fetchComposition(Context context, String url, String cacheKey) {
        return LoadResult.of(LottieCompositionFactory.fromUrlSync(context, url, cacheKey));
    }
}

final class CacheDirProvider {
    final Context context;

    CacheDirProvider(Context context) {
        this.context = context;
    }

    File getCacheDir() {
        // The cache is a fixed subfolder of the app's cache directory; this only names it, and
        // NetworkCache.parentDir creates it.
        return new File(context.getCacheDir(), "lottie_network_cache");
    }
}

final class NetworkCache {
    final CacheDirProvider provider;

    NetworkCache(CacheDirProvider provider) {
        this.provider = provider;
    }

    /**
     * Runs before every file access. If the path is missing or is a plain file, delete clears any
     * file in the way and mkdirs builds the folder chain.
     */
    private File parentDir() {
        File dir = provider.getCacheDir();
        if (!dir.isDirectory()) {
            dir.delete();
            dir.mkdirs();
        }
        return dir;
    }

    private static String fileName(String url, FileExtension extension, boolean temp) {
        return "lottie_cache_" + url.replaceAll("\\W+", "") + (temp ? extension.tempExtension() : extension.extension);
    }

    File getCachedFile(String url) throws java.io.FileNotFoundException {
        // Checks JSON, then ZIP, then GZIP, and returns the first file found under its final name.
        // null means nothing is cached for the URL.
        for (FileExtension extension : new FileExtension[] { FileExtension.JSON, FileExtension.ZIP, FileExtension.GZIP }) {
            File file = new File(parentDir(), fileName(url, extension, false));
            if (file.exists()) {
                return file;
            }
        }
        return null;
    }

    /**
     * Copies the stream to the temp-named file in 1 KB chunks. try-with-resources closes the
     * output, and the finally closes the input even when a write throws.
     */
    File writeTempCacheFile(String url, InputStream stream, FileExtension extension) throws IOException {
        File file = new File(parentDir(), fileName(url, extension, true));
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            for (int read; (read = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        } finally {
            stream.close();
        }
        return file;
    }

    /**
     * Moves the temp file to its final name, which is the only name getCachedFile looks for.
     */
    void renameTempFile(String url, FileExtension extension) {
        new File(parentDir(), fileName(url, extension, true)).renameTo(new File(parentDir(), fileName(url, extension, false)));
    }
}

final class NetworkFetcher {
    final NetworkCache networkCache;
    final Object fetcher;

    NetworkFetcher(NetworkCache networkCache, Object fetcher) {
        this.networkCache = networkCache;
        this.fetcher = fetcher;
    }

    LoadResult fromInputStream(Context context, String url, InputStream stream, String contentType, String cacheKey) throws IOException {
        // A missing content type is read as JSON.
        String type = contentType == null ? "application/json" : contentType;
        // Drops the query string so the suffix test sees only the path, e.g. anim.lottie?v=3
        // becomes anim.lottie and is treated as ZIP.
        String path = url.split("\\?")[0];
        // Zip content types or a .lottie path give ZIP. Otherwise gzip content types or a .tgs
        // path give GZIP, e.g. application/x-gzip. Anything else is JSON.
        FileExtension extension = type.contains("application/zip") || type.contains("application/x-zip") || path.endsWith(".lottie")
                ? FileExtension.ZIP
                : type.contains("application/gzip") || type.contains("application/x-gzip") || path.endsWith(".tgs") ? FileExtension.GZIP : FileExtension.JSON;
        // With a cache key the body is written to the temp file first and parsed back from it;
        // without one it is parsed straight from the stream and nothing is written.
        InputStream source = cacheKey == null ? stream : new FileInputStream(networkCache.writeTempCacheFile(url, stream, extension));
        LoadResult result = extension == FileExtension.ZIP
                ? CompositionLoader.fromZipStreamSync(context, new ZipInputStream(source), cacheKey)
                : CompositionLoader.fromJsonSourceSync(okio.Okio.source(extension == FileExtension.GZIP ? new GZIPInputStream(source) : source), cacheKey);
        // Only a successful parse under a cache key promotes the temp file, so a failed download
        // keeps its temp name and getCachedFile never returns it.
        if (cacheKey != null && result.value != null) {
            networkCache.renameTempFile(url, extension);
        }
        return result;
    }
}

final class DefaultNetworkFetcher {
    /**
     * Opens a plain GET connection without reading the status; DefaultFetchResult.error reads the
     * response code later.
     */
    DefaultFetchResult fetchSync(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new DefaultFetchResult(connection);
    }
}

final class DefaultFetchResult {
    final HttpURLConnection connection;

    DefaultFetchResult(HttpURLConnection connection) {
        this.connection = connection;
    }

    /**
     * Builds the failure text from the response code, or from the exception if reading that code
     * throws.
     */
    String error() {
        try {
            return "Unable to fetch " + connection.getURL() + ". Failed with " + connection.getResponseCode();
        } catch (IOException e) {
            return "Unable to fetch " + connection.getURL() + ": " + e;
        }
    }

    /**
     * Closing here means disconnecting the HttpURLConnection.
     */
    void close() throws IOException {
        connection.disconnect();
    }
}
