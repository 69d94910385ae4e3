/*
 * Loads a Lottie composition for a URL as a Callable and returns a LoadResult holding either the
 * composition or the error. Kind 0 runs the full path: it lazily creates the shared NetworkCache
 * and NetworkFetcher held on NetworkProvider, tries a cached file when a cache key is given, falls
 * back to an HTTP fetch, and stores any successful composition in CompositionCache under that key.
 * Any other kind hands the work to CompositionLoader.fetchComposition. Throwables that escape
 * either path are rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class CompositionLoadTask implements Callable {
   public final int kind;
   public final Context context;
   public final String url;
   public final String cacheKey;

   public CompositionLoadTask(String url, int kind, Context context, String cacheKey) {
      this.kind = kind;
      this.context = context;
      this.url = url;
      this.cacheKey = cacheKey;
   }

   @Override
   public final Object call() {
      try {
         switch(this.kind) {
         case 0: {
            Context context = this.context;
            String url = this.url;
            String cacheKey = this.cacheKey;
            HashMap taskCache = CompositionLoader.taskCache;
            // Lazily create the shared network fetcher and its file cache
            NetworkFetcher fetcher = NetworkProvider.networkFetcher;
            // Double-checked creation: the field is read again under the class lock, so a thread
            // that waited for the lock reuses the instance another thread just stored instead of
            // building a second one.
            if (fetcher == null) {
               synchronized (NetworkFetcher.class) {
                  fetcher = NetworkProvider.networkFetcher;
                  if (fetcher == null) {
                     Context applicationContext = context.getApplicationContext();
                     NetworkCache networkCache = NetworkProvider.networkCache;
                     // The cache is created the same way and first, because the fetcher is
                     // constructed around it.
                     if (networkCache == null) {
                        synchronized (NetworkCache.class) {
                           networkCache = NetworkProvider.networkCache;
                           if (networkCache == null) {
                              networkCache = new NetworkCache(new CacheDirProvider(applicationContext));
                              NetworkProvider.networkCache = networkCache;
                           }
                        }
                     }
                     fetcher = new NetworkFetcher(networkCache, new DefaultNetworkFetcher());
                     NetworkProvider.networkFetcher = fetcher;
                  }
               }
            }
            // Try the file cache first when a cache key is given
            LottieComposition composition = null;
            // Without a cache key, nothing is read from or written to either cache, and the load
            // goes straight to the network.
            if (cacheKey != null) {
               NetworkCache networkCache = fetcher.networkCache;
               if (networkCache != null) {
                  Pair pair;
                  try {
                     // The file is looked up by URL, not by cache key; null means nothing is
                     // cached for that URL.
                     File file = networkCache.getCachedFile(url);
                     if (file == null) {
                        pair = null;
                     } else {
                        FileInputStream stream = new FileInputStream(file);
                        // The format comes from the suffix: a path ending in .zip is parsed as
                        // ZIP, one ending in .gz as GZIP, and anything else as plain JSON.
                        FileExtension extension = file.getAbsolutePath().endsWith(".zip") ? FileExtension.ZIP
                              : file.getAbsolutePath().endsWith(".gz") ? FileExtension.GZIP : FileExtension.JSON;
                        file.getAbsolutePath();
                        LottieLog.debug();
                        pair = new Pair<>(extension, stream);
                     }
                  } catch (FileNotFoundException e) {
                     // A file that vanishes between lookup and open counts as a cache miss.
                     pair = null;
                  }
                  if (pair != null) {
                     FileExtension extension = (FileExtension) pair.first;
                     InputStream inputStream = (InputStream) pair.second;
                     LoadResult cached;
                     switch (extension) {
                        case ZIP:
                           cached = CompositionLoader.fromZipStreamSync(context, new ZipInputStream(inputStream), cacheKey);
                           break;
                        case GZIP:
                           try {
                              cached = CompositionLoader.fromJsonSourceSync(okio.Okio.buffer(okio.Okio.source(new GZIPInputStream(inputStream))), cacheKey);
                           } catch (IOException e) {
                              // Opening the GZIP stream failed, so the raw file stream is closed
                              // here; the error result has no value, so loading continues over the
                              // network.
                              try {
                                 inputStream.close();
                              } catch (IOException ignored) {
                              }
                              cached = new LoadResult(e);
                           }
                           break;
                        default:
                           cached = CompositionLoader.fromJsonSourceSync(okio.Okio.buffer(okio.Okio.source(inputStream)), cacheKey);
                           break;
                     }
                     // A parse failure leaves composition null, which also sends the load to the
                     // network below.
                     if (cached.value != null) {
                        composition = (LottieComposition) cached.value;
                     }
                  }
               }
            }
            LoadResult result;
            if (composition != null) {
               result = new LoadResult(composition);
            } else {
               LottieLog.debug();
               LottieLog.debug();
               // Fetch over the network and always close the fetch result
               DefaultFetchResult fetchResult = null;
               try {
                  fetchResult = ((DefaultNetworkFetcher) fetcher.fetcher).fetchSync(url);
                  HttpURLConnection connection = fetchResult.connection;
                  boolean successful = true;
                  try {
                     // Integer division keeps only the status class: 200 or 204 give 2 and
                     // succeed, while 304 gives 3 and 404 gives 4 and fail.
                     if (connection.getResponseCode() / 100 != 2) {
                        successful = false;
                     }
                  } catch (IOException e) {
                     successful = false;
                  }
                  if (successful) {
                     InputStream inputStream = connection.getInputStream();
                     String contentType = connection.getContentType();
                     result = fetcher.fromInputStream(context, url, inputStream, contentType, cacheKey);
                     LottieLog.debug();
                  } else {
                     // A non-2xx response becomes an error result carrying the fetch result's
                     // error text, not an exception thrown out of call().
                     result = new LoadResult(new IllegalArgumentException(fetchResult.error()));
                  }
               } catch (Exception e) {
                  result = new LoadResult(e);
               } finally {
                  // Closing in finally releases the fetch on success, on a bad status and when
                  // fetching or parsing throws; a close failure is only logged, so it cannot
                  // replace the result.
                  if (fetchResult != null) {
                     try {
                        fetchResult.close();
                     } catch (IOException e) {
                        LottieLog.warning("LottieFetchResult close failed ", e);
                     }
                  }
               }
            }
            // Results from either the file cache or the network are stored, so later requests with
            // the same key find them there.
            if (cacheKey != null) {
               Object value = result.value;
               if (value != null) {
                  CompositionCache.instance.cache.put(cacheKey, (LottieComposition) value);
               }
            }
            return result;
         }
         default:
            return CompositionLoader.fetchComposition(this.context, this.url, this.cacheKey);
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
         // original Throwable leaves call() unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so any Throwable is thrown as is and callers need not
      // declare it.
      throw (T) thrown;
   }
}
