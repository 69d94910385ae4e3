/*
 * Exposes one track of a set of chunked sample queues as a sample stream that a renderer reads
 * from. The stream stays unbound at -1 until bindSampleQueue maps its track to a queue. After
 * binding it holds that queue's index, -2 when the track has no usable queue or the queue is
 * already taken, or -3 when the track group is optional and has no queue. Readiness, error checks,
 * skipping and reading all branch on that index and go through the shared parent, whose media
 * chunk list, enabled-queue flags and reported format they read and update.
 */
package unnamed;

import androidx.media3.common.Format;

import java.util.ArrayList;
import java.util.Iterator;

public final class HlsSampleStream implements SampleStream {
    /**
     * -1 means unbound, -2 means no queue for this stream, -3 means an optional track without a
     * queue, and any other value is an index into the parent's sample queues.
     */
    public int sampleQueueIndex;
    public final int trackIndex;
    public final ChunkSampleQueues parent;

    public HlsSampleStream(ChunkSampleQueues parent, int trackIndex) {
        this.parent = parent;
        this.trackIndex = trackIndex;
        this.sampleQueueIndex = -1;
    }

    @Override
    public final boolean isReady() {
        // An optional track with no queue counts as always ready, since reads on it report end of
        // stream at once.
        if (this.sampleQueueIndex == -3) {
            return true;
        }
        if (!hasValidSampleQueue() || this.parent.isPendingReset()
                || !this.parent.sampleQueues[this.sampleQueueIndex].isReady(this.parent.loadingFinished)) {
            return false;
        }
        return true;
    }

    @Override
    public final void maybeThrowError() {
        try {
            ChunkSampleQueues queues = this.parent;
            int i = this.sampleQueueIndex;
            // A track with no usable queue surfaces as an unsupported-track error built from the
            // first format of its group.
            if (i == -2) {
                queues.assertIsPrepared();
                throw new UnsupportedTrackException(queues.trackGroups.a(this.trackIndex).d[0].o);
            } else if (i == -1) {
                queues.maybeThrowError();
            } else if (i != -3) {
                queues.maybeThrowError();
                queues.sampleQueues[i].maybeThrowError();
            }
        } catch (Throwable throwable) {
            // Checked exceptions from the parent or the queue are rethrown unchanged, without
            // wrapping.
            throw sneakyThrow(throwable);
        }
    }

    public final void bindSampleQueue() {
        // Binding is allowed only once, from the unbound state.
        Assertions.checkState(this.sampleQueueIndex == -1);
        ChunkSampleQueues queues = this.parent;
        queues.assertIsPrepared();
        queues.trackGroupToSampleQueueIndex.getClass();
        int i = queues.trackGroupToSampleQueueIndex[this.trackIndex];
        if (i == -1) {
            i = queues.optionalTrackGroups.contains(queues.trackGroups.a(this.trackIndex)) ? -3 : -2;
        } else if (queues.sampleQueuesEnabledStates[i]) {
            i = -2;
        } else {
            // Marks the queue as claimed, so a second stream on the same track gets -2.
            queues.sampleQueuesEnabledStates[i] = true;
        }
        this.sampleQueueIndex = i;
    }

    public final boolean hasValidSampleQueue() {
        int i = this.sampleQueueIndex;
        return (i == -1 || i == -3 || i == -2) ? false : true;
    }

    @Override
    public final int skipData(long j) {
        if (!hasValidSampleQueue()) {
            return 0;
        }
        ChunkSampleQueues queues = this.parent;
        int i = this.sampleQueueIndex;
        // Nothing is skipped while a reset is pending.
        if (queues.isPendingReset()) {
            return 0;
        }
        SampleQueue sampleQueue = queues.sampleQueues[i];
        int v = sampleQueue.getSkipCount(j, queues.loadingFinished);
        ArrayList arrayList = queues.mediaChunks;
        Object last;
        if (arrayList != null) {
            if (!arrayList.isEmpty()) {
                last = arrayList.get(arrayList.size() - 1);
            } else {
                last = null;
            }
        } else {
            Iterator iterator = arrayList.iterator();
            last = null;
            while (iterator.hasNext()) {
                last = iterator.next();
            }
        }
        HlsMediaChunk lastChunk = (HlsMediaChunk) last;
        // Skipping stops at the first sample of a last chunk that is not yet published: with a
        // skip count of 10, a read index of 40 and that chunk's first sample at 45, only 5 samples
        // are skipped.
        if (lastChunk != null && !lastChunk.isPublished()) {
            int readIndex = sampleQueue.getReadIndex();
            v = Math.min(v, lastChunk.getFirstSampleIndex(i) - readIndex);
        }
        sampleQueue.skip(v);
        return v;
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        if (this.sampleQueueIndex == -3) {
            // Flag 4 marks end of stream and -4 reports a buffer read, so the renderer sees the
            // empty track end right away.
            buffer.addFlag(4);
            return -4;
        }
        if (!hasValidSampleQueue()) {
            // -3 reports that nothing was read; it is also returned for unbound streams and during
            // pending resets.
            return -3;
        }
        int queueIndex = this.sampleQueueIndex;
        ChunkSampleQueues queues = this.parent;
        ArrayList arrayList = queues.mediaChunks;
        if (queues.isPendingReset()) {
            return -3;
        }
        int chunkIndex = 0;
        if (!arrayList.isEmpty()) {
            // Drops leading chunks until one whose samples were already read by an enabled queue.
            int firstKept = 0;
            chunkLoop:
            while (firstKept < arrayList.size() - 1) {
                int chunkUid = ((HlsMediaChunk) arrayList.get(firstKept)).uid;
                int length = queues.sampleQueues.length;
                for (int i8 = 0; i8 < length; i8++) {
                    if (queues.sampleQueuesEnabledStates[i8] && queues.sampleQueues[i8].peekSourceId() == chunkUid) {
                        break chunkLoop;
                    }
                }
                firstKept++;
            }
            BinarySearchUtil.removeRange(0, firstKept, arrayList);
            Chunk chunk = (HlsMediaChunk) arrayList.get(0);
            Format format = chunk.trackFormat;
            // If the first kept chunk's format has changed, it is handed to the event dispatcher
            // before being recorded as the downstream format.
            if (!format.equals(queues.downstreamTrackFormat)) {
                queues.eventDispatcher.b(queues.trackType, format, chunk.trackSelectionReason, chunk.trackSelectionData, chunk.startTimeUs);
            }
            queues.downstreamTrackFormat = format;
        }
        // Reading waits until the first chunk is published; before that, the call returns -3.
        if (arrayList.isEmpty() || ((HlsMediaChunk) arrayList.get(0)).isPublished()) {
            int result = queues.sampleQueues[queueIndex].read(formatHolder, buffer, readFlags, queues.loadingFinished);
            // -5 means a format was read rather than a sample.
            if (result == -5) {
                Format format = formatHolder.format;
                format.getClass();
                // Only the primary queue's format is combined, either with the track format of the
                // chunk whose uid matches the queue's next source id or, if no chunk matches, with
                // the upstream track format.
                if (queueIndex == queues.primarySampleQueueIndex) {
                    int sourceUid = MathUtils.checkedCast(queues.sampleQueues[queueIndex].peekSourceId());
                    while (chunkIndex < arrayList.size() && ((HlsMediaChunk) arrayList.get(chunkIndex)).uid != sourceUid) {
                        chunkIndex++;
                    }
                    Format trackFormat;
                    if (chunkIndex < arrayList.size()) {
                        trackFormat = ((HlsMediaChunk) arrayList.get(chunkIndex)).trackFormat;
                    } else {
                        trackFormat = queues.upstreamTrackFormat;
                        trackFormat.getClass();
                    }
                    format = format.d(trackFormat);
                }
                formatHolder.format = format;
            }
            return result;
        }
        return -3;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
