package unnamed;

import androidx.media3.common.MediaItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Lists every chunk of a DASH manifest that falls in the window starting at startPosition and
 * lasting duration. For each representation the order is the initialisation chunk, then the index
 * chunk, then the media segments in ascending order.
 */
public final class DashSegmentSource extends DashChunkSourceBase {
    public final SegmentIndexCache segmentCache = new SegmentIndexCache();

    public static final class DashSegmentSourceFactory extends DashChunkSourceBase.DashChunkSourceBaseFactory {
        public DashSegmentSourceFactory(ChunkSource.ChunkSourceFactory chunkSourceFactory) {
            super(chunkSourceFactory, new DashTimeSource());
        }

        /**
         * The subtype and base setters write the same fields, so either chaining form configures
         * the same source.
         */
        @Override
        public final SegmentSourceFactory setMinLiveOffset(long offset) {
            this.minLiveOffset = offset;
            return this;
        }

        @Override
        public final DashChunkSourceBase createMediaSource(MediaItem mediaItem) {
            // Every source from this factory gets the same 20000 time limit and a null request.
            return new DashSegmentSource(mediaItem, this.dataSourceFactory, this.chunkSourceFactory, this.executor, 20000L, this.minLiveOffset, this.maxLiveOffset, null);
        }

        @Override
        public final SegmentSourceFactory setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        @Override
        public final SegmentSourceFactory setMaxLiveOffset(long offset) {
            this.maxLiveOffset = offset;
            return this;
        }

        @Override
        public final DashChunkSourceBase.DashChunkSourceBaseFactory setMaxLiveOffsetAsBase(long offset) {
            this.maxLiveOffset = offset;
            return this;
        }

        @Override
        public final DashChunkSourceBase.DashChunkSourceBaseFactory setExecutorAsBase(Executor executor) {
            this.executor = executor;
            return this;
        }

        @Override
        public final DashChunkSourceBase.DashChunkSourceBaseFactory setMinLiveOffsetAsBase(long offset) {
            this.minLiveOffset = offset;
            return this;
        }
    }

    public DashSegmentSource(MediaItem mediaItem, DataSourceFactory dataSourceFactory, ChunkSource.ChunkSourceFactory chunkSourceFactory, Executor executor, long timeLimit, long startPosition, long duration, SegmentRequest segmentRequest) {
        this(mediaItem, dataSourceFactory, chunkSourceFactory, executor, timeLimit, startPosition, duration);
    }

    @Deprecated
    public DashSegmentSource(MediaItem mediaItem, ChunkSource.ChunkSourceFactory chunkSourceFactory) {
        this(mediaItem, chunkSourceFactory, new ExecutorFactory(1));
    }

    @Override
    public final ArrayList getSegments(ChunkSource chunkSource, Manifest manifest, boolean allowIncomplete) throws IOException {
        StreamManifest streamManifest = (StreamManifest) manifest;
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < streamManifest.periods.size(); i++) {
            StreamPeriod streamPeriod = streamManifest.getPeriod(i);
            long periodStart = BinarySearchUtil.convertTime(streamPeriod.start);
            long periodDurationMs = streamManifest.getPeriodDurationMs(i);
            long windowStart = this.startPosition;
            // Periods ending at or before the window start are skipped. For example, a start of
            // 10000 with a period at 0 lasting 10000 gives 0 + 10000 > 10000, which is false, so
            // the period is skipped. A period whose duration equals the sentinel is always kept.
            if (periodDurationMs == -9223372036854775807L || periodStart + periodDurationMs > windowStart) {
                long windowDuration = this.duration;
                // The first period that starts at or after the window end stops the scan, so later
                // periods are never examined.
                if (windowDuration != -9223372036854775807L && periodStart >= windowStart + windowDuration) {
                    break;
                }
                List list = streamPeriod.adaptationSets;
                for (int setIndex = 0; setIndex < list.size(); setIndex++) {
                    AdaptationSet adaptationSet = (AdaptationSet) list.get(setIndex);
                    for (int representationIndex = 0; representationIndex < adaptationSet.representations.size(); representationIndex++) {
                        StreamRepresentation streamRepresentation = (StreamRepresentation) adaptationSet.representations.get(representationIndex);
                        SegmentIndex index;
                        // A missing index is skipped only when an incomplete list is allowed
                        try {
                            index = streamRepresentation.getIndex();
                            if (index == null) {
                                // A representation without its own index has one fetched and
                                // wrapped with its time offset.
                                ChunkIndex chunkIndex = (ChunkIndex) execute(new SegmentRequest(this, chunkSource, adaptationSet.type, streamRepresentation), allowIncomplete);
                                index = chunkIndex != null ? new SegmentIndexWrapper(chunkIndex, streamRepresentation.timeOffset) : null;
                            }
                            if (index == null) {
                                throw new SegmentException("Missing segment index");
                            }
                        } catch (IOException e) {
                            if (!allowIncomplete) {
                                throw e;
                            }
                            continue;
                        }
                        // An unbounded count fails even when incomplete lists are allowed, because
                        // the throw is outside the catch and there is no last segment to stop at.
                        long segmentCount = index.getSegmentCount(periodDurationMs);
                        if (segmentCount == -1L) {
                            throw new SegmentException("Unbounded segment index");
                        }
                        // One base URL is chosen per representation and used for all of its
                        // chunks.
                        SegmentInfo segmentInfo = this.segmentCache.select(streamRepresentation.baseUrls);
                        String tag = BinarySearchUtil.TAG;
                        String url = segmentInfo.url;
                        DashDescriptor initialization = streamRepresentation.initialization;
                        if (initialization != null) {
                            arrayList.add(new DashChunkSourceBase.DashChunkInfo(periodStart, DashUtils.buildDataSpec(streamRepresentation, url, initialization, 0, com.google.common.collect.v.g)));
                        }
                        DashDescriptor indexDescriptor = streamRepresentation.getIndexDescriptor();
                        if (indexDescriptor != null) {
                            arrayList.add(new DashChunkSourceBase.DashChunkInfo(periodStart, DashUtils.buildDataSpec(streamRepresentation, url, indexDescriptor, 0, com.google.common.collect.v.g)));
                        }
                        // Window bounds in period time. For example, windowStart 30000 and
                        // periodStart 20000 give an offset of 10000; a duration of 15000 then
                        // gives windowEnd 25000.
                        long offset = windowStart - periodStart;
                        long windowEnd = windowDuration != -9223372036854775807L ? offset + windowDuration : -9223372036854775807L;
                        // When incomplete lists are allowed, or the window opens before the
                        // period, listing starts at the first segment.
                        long segment = (allowIncomplete || offset <= 0) ? index.getFirstSegmentNum() : index.getSegmentNum(offset, periodDurationMs);
                        long lastSegment;
                        if (windowEnd != -9223372036854775807L && !allowIncomplete && windowEnd < periodStart + periodDurationMs) {
                            lastSegment = index.getSegmentNum(windowEnd, periodDurationMs);
                        } else {
                            // This is the period's final segment. For example, first 5 and count
                            // 10 give 14.
                            lastSegment = index.getFirstSegmentNum() + segmentCount - 1L;
                        }
                        while (segment <= lastSegment) {
                            // Index times are period-relative, so the period start is added to
                            // make them absolute.
                            long time = index.getTime(segment) + periodStart;
                            DashDescriptor descriptor = index.getSegmentDescriptor(segment);
                            arrayList.add(new DashChunkSourceBase.DashChunkInfo(time, DashUtils.buildDataSpec(streamRepresentation, url, descriptor, 0, com.google.common.collect.v.g)));
                            segment++;
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    private DashSegmentSource(MediaItem mediaItem, DataSourceFactory dataSourceFactory, ChunkSource.ChunkSourceFactory chunkSourceFactory, Executor executor, long timeLimit, long startPosition, long duration) {
        super(mediaItem, dataSourceFactory, chunkSourceFactory, executor, timeLimit, startPosition, duration);
    }

    @Deprecated
    public DashSegmentSource(MediaItem mediaItem, ChunkSource.ChunkSourceFactory chunkSourceFactory, Executor executor) {
        // Starts at 0 with the sentinel duration, so the window has no end.
        this(mediaItem, new DashTimeSource(), chunkSourceFactory, executor, 20000L, 0L, -9223372036854775807L);
    }
}
