/*
 * Media source that owns child sources keyed by an id and re-emits their load and DRM events as
 * its own. prepareChildSource registers a SourceEventForwarder on each child's event and DRM
 * dispatchers and records the child in childSources. Every forwarded event passes through the
 * overridable hooks mapMediaPeriodId, mapChildWindowIndex and mapChildTime, which are identities
 * here. prepareChildren must run before any child is prepared, since it sets the handler and
 * transfer listener used there. releaseAllChildren undoes the registrations and empties the map.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.drm.KeyRequestInfo;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;

public abstract class ForwardingSourceBase extends MediaSourceBase {
    /**
     * Created in prepareChildren. prepareChildSource fails with NullPointerException while it is
     * still null.
     */
    public Handler handler;
    public DataSourceEventListener mediaTransferListener;
    /**
     * Maps each child id to its SourceRecord. Ids are unique, because prepareChildSource rejects
     * an id that is already present.
     */
    public final HashMap childSources = new HashMap<>();

    @Override
    public void disableChildren() {
        for (final SourceRecord source : (Collection<SourceRecord>) this.childSources.values()) {
            source.source.disableChildren();
        }
    }

    @Override
    public final void enableChildren() {
        for (final SourceRecord source : (Collection<SourceRecord>) this.childSources.values()) {
            ((MediaSourceBase) source.source).disable(source.sourceListener);
        }
    }

    @Override
    public void releaseChildren() {
        for (final SourceRecord source : (Collection<SourceRecord>) this.childSources.values()) {
            ((MediaSourceBase) source.source).enable(source.sourceListener);
        }
    }

    @Override
    public void prepareChildren(DataSourceEventListener dataSourceEventListener) {
        // Stored so that prepareChildSource passes it to each child it prepares afterwards.
        this.mediaTransferListener = dataSourceEventListener;
        this.handler = PlatformUtil.createHandler(null);
    }

    @Override
    public void releaseAllChildren() {
        // Each child is released with its own caller, and the same forwarder instance is then
        // removed from the child's event and DRM listeners.
        for (final SourceRecord source : (Collection<SourceRecord>) this.childSources.values()) {
            MediaSourceBase mediaSource = (MediaSourceBase) source.source;
            mediaSource.releaseSource(source.sourceListener);
            mediaSource.removeEventListener(source.eventForwarder);
            mediaSource.removeDrmEventListener(source.eventForwarder);
        }
        // Clearing the map lets the same ids be prepared again later without failing the
        // uniqueness check.
        this.childSources.clear();
    }

    /**
     * Listener registered on one child that re-dispatches that child's events for this source. It
     * holds the child id and a pair of dispatchers, and rebuilds either one from the parent's
     * dispatcher whenever an event's mapped window or period differs from it.
     */
    public final class SourceEventForwarder implements SourceEventListener, DrmEventListener {
        public final Object childId;
        public DrmEventDispatcher drmEventDispatcher;
        public SourceEventDispatcher eventDispatcher;

        @Override
        public final void onDrmSessionManagerError(int i, PeriodId periodId, final Exception exc) {
            // Every DRM callback follows this pattern. It drops the event when shouldForwardEvent
            // returns false; otherwise it passes only the payload, because the window and period
            // already live in the refreshed dispatcher.
            if (shouldForwardEvent(i, periodId)) {
                this.drmEventDispatcher.drmSessionManagerError(exc);
            }
        }

        public SourceEventForwarder(final Object obj) {
            SourceEventDispatcher dispatcher;
            DrmEventDispatcher drmDispatcher;
            dispatcher = ForwardingSourceBase.this.createEventDispatcher(null);
            this.eventDispatcher = dispatcher;
            // The DRM dispatcher starts with window 0 and no period. shouldForwardEvent replaces
            // it once an event maps to other values.
            drmDispatcher = ForwardingSourceBase.this.drmEventDispatcher.withParameters(0, null);
            this.drmEventDispatcher = drmDispatcher;
            this.childId = obj;
        }

        @Override
        public final void onDrmKeysRestored(int i, PeriodId periodId) {
            if (shouldForwardEvent(i, periodId)) {
                this.drmEventDispatcher.drmKeysRestored();
            }
        }

        @Override
        public final void onDrmKeysRemoved(int i, PeriodId periodId) {
            if (shouldForwardEvent(i, periodId)) {
                this.drmEventDispatcher.drmKeysRemoved();
            }
        }

        @Override
        public final void onDrmKeyRequest(int i, PeriodId periodId, final KeyRequestInfo keyRequestInfo) {
            if (shouldForwardEvent(i, periodId)) {
                this.drmEventDispatcher.drmKeyRequest(keyRequestInfo);
            }
        }

        @Override
        public final void onDrmSessionAcquired(int i, PeriodId periodId, int i2) {
            if (shouldForwardEvent(i, periodId)) {
                this.drmEventDispatcher.drmSessionAcquired(i2);
            }
        }

        @Override
        public final void onDrmKeysLoaded(int i, PeriodId periodId) {
            if (shouldForwardEvent(i, periodId)) {
                this.drmEventDispatcher.drmKeysLoaded();
            }
        }

        @Override
        public final void onLoadStarted(int i, PeriodId periodId, final LoadInfo loadInfo, final LoadData loadData, final int i2) {
            if (shouldForwardEvent(i, periodId)) {
                SourceEventDispatcher dispatcher = this.eventDispatcher;
                // Load callbacks also rewrite the media start and end times through mapChildTime
                // before dispatching.
                final LoadData adjustMediaLoadData = adjustMediaLoadData(loadData, periodId);
                dispatcher.getClass();
                dispatcher.dispatchEvent(new LoadStartedAction(dispatcher, loadInfo, adjustMediaLoadData, i2));
            }
        }

        @Override
        public final void onLoadCompleted(int i, PeriodId periodId, final LoadInfo loadInfo, final LoadData loadData) {
            if (shouldForwardEvent(i, periodId)) {
                SourceEventDispatcher dispatcher = this.eventDispatcher;
                final LoadData adjustMediaLoadData = adjustMediaLoadData(loadData, periodId);
                dispatcher.getClass();
                dispatcher.dispatchEvent(new LoadEventAction(dispatcher, loadInfo, adjustMediaLoadData, 1));
            }
        }

        @Override
        public final void onLoadCanceled(int i, PeriodId periodId, final LoadInfo loadInfo, final LoadData loadData) {
            if (shouldForwardEvent(i, periodId)) {
                SourceEventDispatcher dispatcher = this.eventDispatcher;
                final LoadData adjustMediaLoadData = adjustMediaLoadData(loadData, periodId);
                dispatcher.getClass();
                dispatcher.dispatchEvent(new LoadEventAction(dispatcher, loadInfo, adjustMediaLoadData, 0));
            }
        }

        @Override
        public final void onLoadError(int i, PeriodId periodId, final LoadInfo loadInfo, final LoadData loadData, final IOException iOException, final boolean z) {
            if (shouldForwardEvent(i, periodId)) {
                SourceEventDispatcher dispatcher = this.eventDispatcher;
                final LoadData adjustMediaLoadData = adjustMediaLoadData(loadData, periodId);
                dispatcher.getClass();
                dispatcher.dispatchEvent(new LoadErrorAction(dispatcher, loadInfo, adjustMediaLoadData, iOException, z));
            }
        }

        @Override
        public final void onUpstreamFormatChanged(int i, PeriodId periodId, final LoadData loadData) {
            if (shouldForwardEvent(i, periodId)) {
                SourceEventDispatcher dispatcher = this.eventDispatcher;
                final LoadData adjustMediaLoadData = adjustMediaLoadData(loadData, periodId);
                dispatcher.getClass();
                dispatcher.dispatchEvent(new IndexedEventAction(12, dispatcher, adjustMediaLoadData));
            }
        }

        @Override
        public final void onDownstreamFormatChanged(int i, PeriodId periodId, final LoadData loadData) {
            if (shouldForwardEvent(i, periodId)) {
                SourceEventDispatcher dispatcher = this.eventDispatcher;
                final LoadData adjustMediaLoadData = adjustMediaLoadData(loadData, periodId);
                final PeriodId dispatcherPeriodId = dispatcher.mediaPeriodId;
                // Requires the dispatcher to carry a period. An event whose period id is null
                // leaves it null, and getClass then throws NullPointerException.
                dispatcherPeriodId.getClass();
                dispatcher.dispatchEvent(new IndexedListenerAction(dispatcher, dispatcherPeriodId, adjustMediaLoadData, 7));
            }
        }

        /**
         * Returns false only when a non-null child period maps to null, which drops the event; a
         * null period is forwarded as null. Otherwise each dispatcher is rebuilt only if its
         * window or period differs, so repeated events reuse the existing dispatchers. With the
         * default hooks, a first event for window 2 and period P replaces the DRM dispatcher's (0,
         * no period) with (2, P), and a second event for (2, P) keeps it.
         */
        public final boolean shouldForwardEvent(int i, PeriodId periodId) {
            PeriodId mappedPeriodId;
            if (periodId != null) {
                mappedPeriodId = ForwardingSourceBase.this.mapMediaPeriodId(this.childId, periodId);
                if (mappedPeriodId == null) {
                    return false;
                }
            } else {
                mappedPeriodId = null;
            }
            ForwardingSourceBase forwardingSourceBase = ForwardingSourceBase.this;
            Object obj = this.childId;
            int mapChildWindowIndex = forwardingSourceBase.mapChildWindowIndex(i, obj);
            SourceEventDispatcher dispatcher = this.eventDispatcher;
            if (dispatcher.windowIndex != mapChildWindowIndex || !Objects.equals(dispatcher.mediaPeriodId, mappedPeriodId)) {
                this.eventDispatcher = ForwardingSourceBase.this.eventDispatcher.withParameters(mapChildWindowIndex, mappedPeriodId);
            }
            DrmEventDispatcher drmDispatcher = this.drmEventDispatcher;
            if (drmDispatcher.windowIndex != mapChildWindowIndex || !Objects.equals(drmDispatcher.mediaPeriodId, mappedPeriodId)) {
                this.drmEventDispatcher = ForwardingSourceBase.this.drmEventDispatcher.withParameters(mapChildWindowIndex, mappedPeriodId);
            }
            return true;
        }

        /**
         * Maps both times through mapChildTime and returns the same object when neither changes,
         * avoiding a copy; otherwise every other field is copied. For example, a hook that adds
         * 1000 turns start 0 and end 5000 into a new LoadData with 1000 and 6000.
         */
        public final LoadData adjustMediaLoadData(LoadData loadData, PeriodId periodId) {
            long j = loadData.mediaStartTime;
            long mapChildTime = ForwardingSourceBase.this.mapChildTime(this.childId, j, periodId);
            long j2 = loadData.mediaEndTime;
            long mapChildTime2 = ForwardingSourceBase.this.mapChildTime(this.childId, j2, periodId);
            return (mapChildTime == j && mapChildTime2 == j2) ? loadData : new LoadData(loadData.dataType, loadData.trackType, loadData.trackFormat, loadData.trackSelectionReason, loadData.trackSelectionData, mapChildTime, mapChildTime2);
        }
    }

    /**
     * Hook for subclasses that maps a child period id to this source's period id. Returning null
     * makes the forwarder drop that child event; the default passes the id through unchanged.
     */
    public PeriodId mapMediaPeriodId(Object obj, PeriodId periodId) {
        return periodId;
    }

    /**
     * Hook that maps a child media time to this source's time. The default returns it unchanged,
     * which lets adjustMediaLoadData reuse the original LoadData.
     */
    public long mapChildTime(Object obj, long j, PeriodId periodId) {
        return j;
    }

    /**
     * Hook that maps a child's window index to this source's index; the default keeps the index as
     * it is.
     */
    public int mapChildWindowIndex(int i, Object obj) {
        return i;
    }

    /**
     * Called through the child's caller whenever a child reports timeline info, together with the
     * id the child was prepared under.
     */
    public abstract void onChildSourceInfoRefreshed(Object obj, MediaSourceBase mediaSource, Timeline timeline);

    /**
     * Preconditions: the id must be new, prepareChildren must already have run, and
     * playbackSessionId must be set; otherwise the getClass calls throw NullPointerException. The
     * record is stored before any listener is added, so release later uses the same caller and
     * forwarder that were registered.
     */
    public final void prepareChildSource(final Object obj, final MediaSourceApi mediaSource) {
        Checks.checkArgument(!this.childSources.containsKey(obj));
        SourceInfoCaller caller = (source, timeline) -> onChildSourceInfoRefreshed(obj, (MediaSourceBase) source, timeline);
        SourceEventForwarder sourceEventForwarder = new SourceEventForwarder(obj);
        this.childSources.put(obj, new SourceRecord(mediaSource, caller, sourceEventForwarder));
        Handler handler = this.handler;
        handler.getClass();
        MediaSourceBase sourceBase = (MediaSourceBase) mediaSource;
        sourceBase.getClass();
        SourceEventDispatcher dispatcher = sourceBase.eventDispatcher;
        dispatcher.getClass();
        // The forwarder is added on the child's own dispatchers together with this source's
        // handler.
        dispatcher.listenerAndHandlers.add(new SourceEventDispatcher.ListenerAndHandler(handler, sourceEventForwarder));
        Handler handler2 = this.handler;
        handler2.getClass();
        DrmEventDispatcher drmDispatcher = sourceBase.drmEventDispatcher;
        drmDispatcher.getClass();
        drmDispatcher.listenerAndHandlers.add(new DrmEventDispatcher.ListenerAndHandler(handler2, sourceEventForwarder));
        DataSourceEventListener dataSourceEventListener = this.mediaTransferListener;
        PlaybackSessionId playbackSessionId = this.playbackSessionId;
        playbackSessionId.getClass();
        sourceBase.prepareSource(caller, dataSourceEventListener, playbackSessionId);
        // A child prepared while this source has no enabled callers is disabled right after
        // preparing, so it matches the parent's disabled state.
        if (!this.enabledCallers.isEmpty()) {
            return;
        }
        sourceBase.disable(caller);
    }

    /**
     * Keeps the exact caller and forwarder given to a child, so releaseAllChildren can release and
     * unregister those same objects.
     */
    public static final class SourceRecord {
        public final SourceEventForwarder eventForwarder;
        public final MediaSourceApi source;
        public final SourceInfoCaller sourceListener;

        public SourceRecord(MediaSourceApi mediaSource, SourceInfoCaller caller, SourceEventForwarder sourceEventForwarder) {
            this.source = mediaSource;
            this.sourceListener = caller;
            this.eventForwarder = sourceEventForwarder;
        }
    }
}
