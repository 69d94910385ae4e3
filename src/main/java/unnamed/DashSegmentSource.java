/*
 * Lists every byte range to fetch for a DASH download: the factory builds instances with a DASH
 * manifest parser, and the SegmentDownloader base class hands the parsed manifest to getSegments.
 * getSegments walks periods, then adaptation sets, then representations. It keeps only periods
 * that overlap the window set by startPositionUs and durationUs. For each representation it emits
 * the initialization and index ranges, then one entry per media segment in range. One base-URL
 * exclusion list, held by the downloader, chooses the URL that every request is built from.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.dash.BaseUrlExclusionList;
import androidx.media3.exoplayer.dash.DashSegmentIndex;
import androidx.media3.exoplayer.dash.DashUtil;
import androidx.media3.exoplayer.dash.DashWrappingSegmentIndex;
import androidx.media3.exoplayer.dash.manifest.AdaptationSet;
import androidx.media3.exoplayer.dash.manifest.BaseUrl;
import androidx.media3.exoplayer.dash.manifest.DashManifest;
import androidx.media3.exoplayer.dash.manifest.DashManifestParser;
import androidx.media3.exoplayer.dash.manifest.Period;
import androidx.media3.exoplayer.dash.manifest.RangedUri;
import androidx.media3.exoplayer.dash.manifest.Representation;
import androidx.media3.exoplayer.offline.DownloadException;
import androidx.media3.exoplayer.offline.FilterableManifest;
import androidx.media3.exoplayer.offline.SegmentDownloader;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import androidx.media3.extractor.ChunkIndex;

import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class DashSegmentSource extends SegmentDownloader {
    /**
     * Chooses one base URL from each representation's list; the same list lives as long as this
     * downloader, so every representation and every getSegments call on this instance consults it.
     */
    public final BaseUrlExclusionList segmentCache = new BaseUrlExclusionList();

    /**
     * The setters store into the base factory's fields and return the factory so calls can be
     * chained; create reads those fields when it runs, so setters only affect downloaders created
     * after them.
     */
    public static final class DashSegmentSourceFactory extends SegmentDownloader.BaseFactory {
        public DashSegmentSourceFactory(CacheDataSource.Factory chunkSourceFactory) {
            super(chunkSourceFactory, new DashManifestParser());
        }

        @Override
        public final DashSegmentSourceFactory setStartPositionUs(long offset) {
            this.startPositionUs = offset;
            return this;
        }

        @Override
        public final SegmentDownloader create(MediaItem mediaItem) {
            // Passes a fixed 20000L as the time-limit argument and no segment request.
            return new DashSegmentSource(mediaItem, this.manifestParser, this.cacheDataSourceFactory, this.executor, 20000L, this.startPositionUs, this.durationUs, null);
        }

        @Override
        public final DashSegmentSourceFactory setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        @Override
        public final DashSegmentSourceFactory setDurationUs(long offset) {
            this.durationUs = offset;
            return this;
        }

        /**
         * Writes durationUs, the same field setDurationUs sets, and returns the factory typed as
         * the base class.
         */
        public final SegmentDownloader.BaseFactory setMaxLiveOffsetAsBase(long offset) {
            this.durationUs = offset;
            return this;
        }

        /**
         * Writes executor, the same field setExecutor sets, typed as the base class.
         */
        public final SegmentDownloader.BaseFactory setExecutorAsBase(Executor executor) {
            this.executor = executor;
            return this;
        }

        /**
         * Writes startPositionUs, the same field setStartPositionUs sets.
         */
        public final SegmentDownloader.BaseFactory setMinLiveOffsetAsBase(long offset) {
            this.startPositionUs = offset;
            return this;
        }
    }

    public DashSegmentSource(MediaItem mediaItem, ParsingLoadable.Parser dataSourceFactory, CacheDataSource.Factory chunkSourceFactory, Executor executor, long timeLimit, long startPosition, long duration, SegmentRequest segmentRequest) {
        this(mediaItem, dataSourceFactory, chunkSourceFactory, executor, timeLimit, startPosition, duration);
    }

    @Deprecated
    public DashSegmentSource(MediaItem mediaItem, CacheDataSource.Factory chunkSourceFactory) {
        this(mediaItem, chunkSourceFactory, new ExecutorFactory(1));
    }

    @Override
    public final ArrayList getSegments(DataSource chunkSource, FilterableManifest manifest, boolean allowIncomplete) throws IOException, InterruptedException {
        DashManifest streamManifest = (DashManifest) manifest;
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < streamManifest.getPeriodCount(); i++) {
            Period streamPeriod = streamManifest.getPeriod(i);
            // Both values are converted from milliseconds to microseconds so they can be compared
            // with startPositionUs and durationUs.
            long periodStart = Util.msToUs(streamPeriod.startMs);
            long periodDurationUs = Util.msToUs(streamManifest.getPeriodDurationMs(i));
            long windowStart = this.startPositionUs;
            // A period is kept if its duration is the unset sentinel or it ends after the window
            // start; a period at 0 s lasting 10 s is dropped when the window starts at 12 s.
            if (periodDurationUs == -9223372036854775807L || periodStart + periodDurationUs > windowStart) {
                long windowDuration = this.durationUs;
                // When a period starts at or after the window end, the outer loop stops, so no
                // later period is visited; an unset durationUs means the window has no end.
                if (windowDuration != -9223372036854775807L && periodStart >= windowStart + windowDuration) {
                    break;
                }
                List list = streamPeriod.adaptationSets;
                for (int setIndex = 0; setIndex < list.size(); setIndex++) {
                    AdaptationSet adaptationSet = (AdaptationSet) list.get(setIndex);
                    for (int representationIndex = 0; representationIndex < adaptationSet.representations.size(); representationIndex++) {
                        Representation streamRepresentation = (Representation) adaptationSet.representations.get(representationIndex);
                        DashSegmentIndex index;
                        // A missing index is skipped only when an incomplete list is allowed
                        try {
                            // The index in the manifest is used first; otherwise a chunk index is
                            // loaded from the stream by running a SegmentRequest through execute,
                            // then wrapped so segment times include the presentation time offset.
                            index = streamRepresentation.getIndex();
                            if (index == null) {
                                ChunkIndex chunkIndex = (ChunkIndex) execute(new SegmentRequest(this, chunkSource, adaptationSet.type, streamRepresentation), allowIncomplete);
                                index = chunkIndex != null ? new DashWrappingSegmentIndex(chunkIndex, streamRepresentation.presentationTimeOffsetUs) : null;
                            }
                            if (index == null) {
                                // Thrown inside the try, so as an IOException it is skipped under
                                // allowIncomplete just like a failed load.
                                throw new DownloadException("Missing segment index");
                            }
                        } catch (IOException e) {
                            if (!allowIncomplete) {
                                throw e;
                            }
                            continue;
                        }
                        // The count is taken relative to the period duration; -1 means the index
                        // cannot bound it, and such a representation cannot be listed.
                        long segmentCount = index.getSegmentCount(periodDurationUs);
                        if (segmentCount == -1L) {
                            throw new DownloadException("Unbounded segment index");
                        }
                        // Every range for this representation, including initialization, index and
                        // media, is built against this one chosen URL.
                        BaseUrl segmentInfo = this.segmentCache.selectBaseUrl(streamRepresentation.baseUrls);
                        String url = segmentInfo.url;
                        RangedUri initialization = streamRepresentation.getInitializationUri();
                        if (initialization != null) {
                            // Initialization and index ranges are stamped with the period start
                            // rather than a segment time.
                            arrayList.add(new SegmentDownloader.Segment(periodStart, DashUtil.buildDataSpec(streamRepresentation, url, initialization, 0, ImmutableMap.of())));
                        }
                        RangedUri indexDescriptor = streamRepresentation.getIndexUri();
                        if (indexDescriptor != null) {
                            arrayList.add(new SegmentDownloader.Segment(periodStart, DashUtil.buildDataSpec(streamRepresentation, url, indexDescriptor, 0, ImmutableMap.of())));
                        }
                        // offset is the window start relative to this period: a period at 10 s
                        // with a window at 25 s gives 15 s. When it is zero or negative, listing
                        // begins at the first segment.
                        long offset = windowStart - periodStart;
                        // Remains the unset sentinel when durationUs is unset, otherwise offset
                        // plus durationUs.
                        long windowEnd = windowDuration != -9223372036854775807L ? offset + windowDuration : -9223372036854775807L;
                        long segment = (allowIncomplete || offset <= 0) ? index.getFirstSegmentNum() : index.getSegmentNum(offset, periodDurationUs);
                        long lastSegment;
                        // Only a bounded window, with allowIncomplete false and windowEnd below
                        // period start plus duration, trims the tail. Otherwise the last segment
                        // is first plus count minus one; first 1 with 5 segments gives 5.
                        if (windowEnd != -9223372036854775807L && !allowIncomplete && windowEnd < periodStart + periodDurationUs) {
                            lastSegment = index.getSegmentNum(windowEnd, periodDurationUs);
                        } else {
                            lastSegment = index.getFirstSegmentNum() + segmentCount - 1L;
                        }
                        while (segment <= lastSegment) {
                            // Index times are relative to the period, so periodStart is added to
                            // get a time in the whole presentation.
                            long time = index.getTimeUs(segment) + periodStart;
                            RangedUri descriptor = index.getSegmentUrl(segment);
                            arrayList.add(new SegmentDownloader.Segment(time, DashUtil.buildDataSpec(streamRepresentation, url, descriptor, 0, ImmutableMap.of())));
                            segment++;
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    private DashSegmentSource(MediaItem mediaItem, ParsingLoadable.Parser dataSourceFactory, CacheDataSource.Factory chunkSourceFactory, Executor executor, long timeLimit, long startPosition, long duration) {
        super(mediaItem, dataSourceFactory, chunkSourceFactory, executor, timeLimit, startPosition, duration);
    }

    @Deprecated
    public DashSegmentSource(MediaItem mediaItem, CacheDataSource.Factory chunkSourceFactory, Executor executor) {
        this(mediaItem, new DashManifestParser(), chunkSourceFactory, executor, 20000L, 0L, -9223372036854775807L);
    }
}
