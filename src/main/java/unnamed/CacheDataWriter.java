/*
 * Fills the cache for one requested byte range by reading the uncached gaps through a cache-backed
 * data source, which stores what it reads. writeData first counts the bytes already cached and
 * fixes the end of the range. It then walks forward from the start: cached spans are skipped, and
 * each gap is opened (bounded if possible, otherwise open-ended) and read to exhaustion. position,
 * endPosition and bytesCached are shared across the loop and updated as it goes, and each change
 * is reported to the optional progress listener. Setting canceled stops the walk with an
 * InterruptedIOException at the next check.
 */
package unnamed;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.datasource.cache.ContentMetadata;
import java.io.IOException;

import androidx.media3.datasource.DataSpec;

import java.io.InterruptedIOException;

public final class CacheDataWriter {
    public final CacheDataSource dataSource;
    public final Cache cache;
    public final DataSpec dataSpec;
    /**
     * Read buffer; a null argument gets a fresh 131072-byte array, so each read moves at most that
     * many bytes.
     */
    public final byte[] buffer;
    public final CacheWriter.ProgressListener listener;
    /**
     * Cache key for the whole request, built once by the source's key factory; every cache lookup
     * uses it.
     */
    public final String key;

    /**
     * Bytes of the range known to be cached, starting from the amount found before the walk and
     * growing with each read.
     */
    public long bytesCached;
    /**
     * Next byte to examine; starts at the request position and only moves forward.
     */
    public long position;
    /**
     * Volatile so a write from another thread reaches the checks in writeData.
     */
    public volatile boolean canceled;
    /**
     * Exclusive end of the range, or -1 while unknown; it can be corrected once the last block is
     * read.
     */
    public long endPosition;

    public CacheDataWriter(CacheDataSource dataSource, DataSpec dataSpec, byte[] buffer, CacheWriter.ProgressListener listener) {
        this.dataSource = dataSource;
        this.cache = dataSource.getCache();
        this.dataSpec = dataSpec;
        this.buffer = buffer != null ? buffer : new byte[131072];
        this.listener = listener;

        CacheKeyFactory strategy = (CacheKeyFactory) dataSource.getCacheKeyFactory();
        this.key = strategy.buildCacheKey(dataSpec);

        this.position = dataSpec.position;
    }

    public final void writeData() throws IOException {
        if (this.canceled) {
            throw new InterruptedIOException();
        }

        Cache contentCache = this.cache;
        String cacheKey = this.key;
        DataSpec dataSpec = this.dataSpec;
        long requestPosition = dataSpec.position;
        long requestLength = dataSpec.length;
        Cache cacheImpl = (Cache) contentCache;
        // Seeds progress with what is already cached, so a partly cached range does not count
        // those bytes again.
        this.bytesCached = cacheImpl.getCachedBytes(cacheKey, requestPosition, requestLength);
        // A length of -1 means open-ended; the end then comes from the stored content length and
        // stays -1 if that is unknown too. Example: position 1000 and length 500 give endPosition
        // 1500.
        if (dataSpec.length != -1) {
            this.endPosition = dataSpec.position + dataSpec.length;
        } else {
            long contentLength = ContentMetadata.getContentLength(cacheImpl.getContentMetadata(this.key));
            this.endPosition = contentLength == -1 ? -1L : contentLength;
        }

        CacheWriter.ProgressListener progressListener = this.listener;
        if (progressListener != null) {
            long end = this.endPosition;
            // The first progress value is the total range length, end minus start, or -1 when the
            // end is unknown.
            progressListener.onProgress(end == -1 ? -1L : end - this.dataSpec.position, this.bytesCached, 0L);
        }

        while (true) {
            long currentEnd = this.endPosition;
            // With an unknown end this check cannot stop the loop; it only does so after the
            // last-block step below writes a real end.
            if (currentEnd != -1 && this.position >= currentEnd) {
                return;
            }
            if (this.canceled) {
                throw new InterruptedIOException();
            }

            long length = this.endPosition;
            long maxLength = length == -1 ? Long.MAX_VALUE : length - this.position;
            String blockKey = this.key;
            // A positive result is the length of cached data at position; a negative one is minus
            // the length of the uncached gap there. Example: end 1000 with bytes 0 to 299 cached
            // returns 300 at position 0, then -700 at position 300.
            long cachedLength = cacheImpl.getCachedLength(blockKey, this.position, maxLength);

            if (cachedLength > 0) {
                this.position += cachedLength;
                continue;
            }

            long missingLength = -cachedLength;
            // A gap of Long.MAX_VALUE has no known end, so it is treated as open-ended.
            long blockLength = missingLength == Long.MAX_VALUE ? -1L : missingLength;
            CacheDataSource source = this.dataSource;
            long blockStart = this.position;
            // The block is last when it reaches the known end or has no end; in the example, 300 +
            // 700 equals 1000.
            boolean isLastBlock = blockStart + blockLength == this.endPosition || blockLength == -1;

            // Set when the bounded open attempt succeeded; otherwise the source is reopened unbounded.
            boolean isOpen = true;
            long resolvedLength;

            if (blockLength != -1) {
                // First try: open just the gap. If that throws, the source is closed and the
                // open-ended retry below takes over.
                DataSpec boundedSpec = this.dataSpec.buildUpon().setPosition(blockStart).setLength(blockLength).build();
                try {
                    resolvedLength = source.open(boundedSpec);
                } catch (Exception thrown) {
                    DataSourceUtil.closeQuietly(source);
                    resolvedLength = -1;
                    isOpen = false;
                }
            } else {
                resolvedLength = -1;
                isOpen = false;
            }

            // Reached for an open-ended gap or a failed bounded open; a failure here is final and
            // is rethrown after the source is closed.
            if (!isOpen) {
                if (this.canceled) {
                    throw new InterruptedIOException();
                }

                DataSpec unboundedSpec = this.dataSpec.buildUpon()
                        .setPosition(blockStart)
                        .setLength(-1L)
                        .build();
                try {
                    resolvedLength = source.open(unboundedSpec);
                } catch (Exception thrown) {
                    DataSourceUtil.closeQuietly(source);
                    throw thrown;
                }
            }

            int totalRead = 0;
            try {
                // When the source reports how long the last block really is, the end is moved to
                // match and the new total is reported before reading.
                if (isLastBlock && resolvedLength != -1) {
                    long resolvedEnd = blockStart + resolvedLength;
                    if (this.endPosition != resolvedEnd) {
                        this.endPosition = resolvedEnd;

                        CacheWriter.ProgressListener lengthListener = this.listener;
                        if (lengthListener != null) {
                            long end = this.endPosition;
                            lengthListener.onProgress(end == -1 ? -1L : end - this.dataSpec.position, this.bytesCached, 0L);
                        }
                    }
                }

                int bytesRead = 0;
                // Reads until the source signals end of input with -1, checking for cancellation
                // before each read; each chunk read through the source is what lands in the cache.
                while (bytesRead != -1) {
                    if (this.canceled) {
                        throw new InterruptedIOException();
                    }

                    byte[] readBuffer = this.buffer;
                    bytesRead = source.read(readBuffer, 0, readBuffer.length);
                    if (bytesRead != -1) {
                        this.bytesCached += bytesRead;

                        CacheWriter.ProgressListener readListener = this.listener;
                        if (readListener != null) {
                            long end = this.endPosition;
                            readListener.onProgress(end == -1 ? -1L : end - this.dataSpec.position, this.bytesCached, bytesRead);
                        }
                        totalRead += bytesRead;
                    }
                }
                // After the last block, the real end is where reading stopped, e.g. block start
                // 300 plus 650 bytes read gives 950; this is what lets the loop finish when the
                // end was unknown.
                if (isLastBlock) {
                    long finalEnd = blockStart + totalRead;
                    if (this.endPosition != finalEnd) {
                        this.endPosition = finalEnd;
                        CacheWriter.ProgressListener endListener = this.listener;
                        if (endListener != null) {
                            long end = this.endPosition;
                            endListener.onProgress(end == -1 ? -1L : end - this.dataSpec.position, this.bytesCached, 0L);
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure while reading closes the source quietly, so the original exception
                // is the one rethrown.
                DataSourceUtil.closeQuietly(source);
                throw e;
            }
            source.close();
            // Moves past the bytes just read; the next pass may then find them cached and skip
            // ahead.
            this.position += totalRead;
        }
    }
}
