/*
 * Implements many single-method callback interfaces in one class, with each instance holding a
 * target object and a kind number. Each method casts target to the type it expects; accept, invoke
 * and callForTask switch on kind to choose that type and action, while the other methods assume
 * one fixed target type. Callers must pair kind and target with the method that will be called,
 * since a mismatch shows up only as ClassCastException at call time. The cases range over
 * component building, task chaining, player and analytics listener dispatch, an HTTP POST and IME
 * content commits.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ContentInfoCompat;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import coil3.ImageLoader$Builder;
import coil3.request.ImageRequest;

import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class WrappedCallback implements SuccessHandler, TaskContinuation, TaskOwner, ComponentBuilder, DeferredHandler, ValueConsumer, TaskResultSink, TimestampWriter, androidx.media3.exoplayer.trackselection.b, MediaPeriodFactory, TimeToPositionMapper, androidx.compose.ui.platform.o, ImageRequestHandler, EventHandler, CommitContentListener {
    /**
     * Read only by accept, invoke and callForTask; the other methods ignore it.
     */
    public final int kind;
    public final Object target;

    public WrappedCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Keeps only the target and kind; eventTime is not stored.
     */
    public WrappedCallback(AnalyticsEventTime eventTime, Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Always builds kind 16 with loadData as the target, which invoke later reads to record the
     * load's dataType; the other arguments are not kept.
     */
    public WrappedCallback(AnalyticsEventTime eventTime, LoadInfo loadInfo, LoadData loadData, IOException iOException, boolean z) {
        this.kind = 16;
        this.target = loadData;
    }

    @Override
    public void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // Kind 0 expects a ValueCallback target and every other kind an EventCallback; all of them
        // forward obj unchanged.
        switch (i) {
            case 0:
                ((ValueCallback) obj2).invoke(obj);
                return;
            case 1:
                ((EventCallback) obj2).invoke(obj);
                return;
            case 2:
                ((EventCallback) obj2).invoke(obj);
                return;
            case 3:
                ((EventCallback) obj2).invoke(obj);
                return;
            default:
                ((EventCallback) obj2).invoke(obj);
                return;
        }
    }

    @Override
    public Object buildComponent(ComponentLookup lookup) {
        CrashlyticsRegistrar crashlyticsRegistrar = (CrashlyticsRegistrar) this.target;
        int i = CrashlyticsRegistrar.d;
        CrashlyticsConfig.Companion.getClass();
        // Times creation with wall-clock milliseconds; if building takes over 16 ms (about one
        // frame at 60 Hz), a debug note with the duration is logged.
        long currentTimeMillis = System.currentTimeMillis();
        // The three executors come from qualified lookups keyed by the registrar's fields a, b and
        // c; the native, analytics and remote-config parts arrive as deferred handles rather than
        // resolved instances.
        CrashlyticsCore crashlytics = CrashlyticsCore.create((AppInfo) lookup.get(AppInfo.class), (InstallationIds) lookup.get(InstallationIds.class), lookup.getDeferred(NativeCrashComponent.class), lookup.getDeferred(AnalyticsBridge.class), lookup.getDeferred(RemoteConfigBridge.class), (ExecutorService) lookup.getQualified(crashlyticsRegistrar.a), (ExecutorService) lookup.getQualified(crashlyticsRegistrar.b), (ExecutorService) lookup.getQualified(crashlyticsRegistrar.c));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 16) {
            CrashlyticsLogger.INSTANCE.debug(StringConcat.join(currentTimeMillis2, "Initializing Crashlytics blocked main for ", " ms"), null);
        }
        return crashlytics;
    }

    @Override
    public long clampTimeUs(long j) {
        StreamMetadata streamMetadata = (StreamMetadata) this.target;
        // Converts microseconds to a sample index with j × sampleRate / 1,000,000, then passes it
        // to clamp with bounds 0 and totalSamples − 1. For example, j = 500000 at 44100 Hz gives
        // 22050.
        return BinarySearchUtil.clamp((j * streamMetadata.sampleRate) / 1000000, 0L, streamMetadata.totalSamples - 1);
    }

    @Override
    public Task fetchConfigTask(Object obj) {
        com.google.firebase.remoteconfig.internal.b.a aVar = (com.google.firebase.remoteconfig.internal.b.a) this.target;
        ConfigContainer configContainer = (ConfigContainer) obj;
        // Returns a completed task holding the stored target, whatever the incoming container
        // holds.
        return TaskUtils.forResult(aVar);
    }

    @Override
    public Object callForTask(Task task) {
        switch (this.kind) {
            // Kind 12 runs the Runnable and returns a completed task with a null result; every
            // other kind delegates to the TaskCallable. Neither path reads the incoming task.
            case 12:
                ((Runnable) this.target).run();
                return TaskUtils.forResult(null);
            default:
                return (Task) ((TaskCallable) this.target).call();
        }
    }

    @Override
    public void onComponentAvailable(Payload2 payload2) {
        NativeComponentHolder holder = (NativeComponentHolder) this.target;
        NativeComponentHolder.Placeholder placeholder = NativeComponentHolder.PLACEHOLDER;
        CrashlyticsLogger.INSTANCE.debug("Crashlytics native component now available.", null);
        // Replaces the holder's component reference with the resolved native component, so later
        // readers get it in place of the placeholder.
        holder.component.set((NativeCrashComponent) payload2.get());
    }

    @Override
    public void writeTimestamp(long j, ParsableBytes parsableBytes) {
        // Passes the timestamp and payload to SeiUtil.consume together with the reader's output
        // list.
        SeiUtil.consume(j, parsableBytes, ((SeiTrackReader) this.target).outputs);
    }

    @Override
    public ImageOptions enqueueImage(ImageRequest imageRequest) {
        return ImageLoader$Builder.a((ImageOptions) this.target, imageRequest);
    }

    @Override
    public ImmutableList i(TrackGroupInfo trackGroupInfo, int[] iArr, int i) {
        DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.target;
        TrackSelectionDefaults trackSelectionDefaults = DefaultTrackSelector.k;
        ImmutableList.a aVar = ImmutableList.b;
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // Creates one DefaultTrackSelector.b per track in the group, pairing track index i2 with
        // iArr[i2]; iArr must have at least trackGroupInfo.length entries.
        for (int i2 = 0; i2 < trackGroupInfo.length; i2++) {
            builder.add((Object) new DefaultTrackSelector.b(i, trackGroupInfo, i2, parameters, iArr[i2]));
        }
        return builder.build();
    }

    @Override
    public void invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            // Kinds 14 to 16 update a PlaybackMetricsListener: 14 adds frame counts, 15 records a
            // pending error, and 16 stores the failed load's data type.
            case 14:
                DecoderStats decoderStats = (DecoderStats) obj2;
                PlaybackMetricsListener metricsListener = (PlaybackMetricsListener) ((AnalyticsCallback) obj);
                // Counts add up across calls; for example, two reports of 3 dropped frames raise
                // droppedFrames by 6.
                metricsListener.droppedFrames += decoderStats.droppedCount;
                metricsListener.playedFrames += decoderStats.renderedCount;
                return;
            case 15:
                PlaybackError playbackError = (PlaybackError) obj2;
                PlaybackMetricsListener metricsListener2 = (PlaybackMetricsListener) ((AnalyticsCallback) obj);
                metricsListener2.pendingError = playbackError;
                return;
            case 16:
                LoadData loadData = (LoadData) obj2;
                PlaybackMetricsListener metricsListener3 = (PlaybackMetricsListener) ((AnalyticsCallback) obj);
                metricsListener3.getClass();
                metricsListener3.ioErrorType = loadData.dataType;
                return;
            // Kinds 18 to 22 notify a PlayerListener. Any kind without a case, 17 included, falls
            // to default and expects a DeviceInfo target.
            case 18:
                MediaMetadata mediaMetadata = (MediaMetadata) obj2;
                PlayerListener playerListener = (PlayerListener) obj;
                int i5 = androidx.media3.exoplayer.a.x0;
                playerListener.onMediaMetadataChanged(mediaMetadata);
                return;
            case 19:
                TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) obj2;
                PlayerListener playerListener2 = (PlayerListener) obj;
                int i6 = androidx.media3.exoplayer.a.x0;
                playerListener2.onTrackSelectionParametersChanged(trackSelectionParameters);
                return;
            case 20:
                CueList cueList = (CueList) obj2;
                PlayerListener playerListener3 = (PlayerListener) obj;
                playerListener3.onCues(cueList);
                return;
            case 21:
                androidx.media3.exoplayer.a.b bVar = (androidx.media3.exoplayer.a.b) obj2;
                PlayerListener playerListener4 = (PlayerListener) obj;
                // Reads U from the outer instance when the event is dispatched, so the listener
                // gets the value current at that moment, not the value at construction.
                playerListener4.onMediaMetadataChanged(bVar.this$0.U);
                return;
            case 22:
                TimedMetadata timedMetadata = (TimedMetadata) obj2;
                PlayerListener playerListener5 = (PlayerListener) obj;
                playerListener5.onMetadata(timedMetadata);
                return;
            default:
                DeviceInfo deviceInfo = (DeviceInfo) obj2;
                PlayerListener playerListener6 = (PlayerListener) obj;
                playerListener6.onDeviceInfoChanged(deviceInfo);
                return;
        }
    }

    /**
     * Sends one batched request as gzip-compressed JSON by HTTP POST and maps the result to an
     * HttpResponse. A failed connect gives 500, and a failure while encoding or writing gives 400.
     * A 301, 302 or 307 returns the Location URL, a 200 reads nextRequestMillis from the body, and
     * any other code is returned as it is with no body data.
     */
    public TransportBackend.HttpResponse postRequest(TransportBackend.HttpRequest request) throws IOException {
        TransportBackend backend = (TransportBackend) this.target;
        URL url = request.url;
        String tag = TransportLog.getTag("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
        // Uses a 30 s connect timeout and takes the read timeout from the backend. Redirects are
        // not followed, so the caller receives the Location itself.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"));
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = request.apiKey;
        // The API key header is sent only when the request carries a key.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    RequestEncoder encoder = backend.dataEncoder;
                    BatchedRequest requestBody = request.body;
                    // JSON text is written through a buffered writer over the gzip stream; the
                    // flush moves buffered text into the compressor before close writes the gzip
                    // trailer.
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                    EncoderSettings settings = encoder.settings;
                    JsonEncodingContext context = new JsonEncodingContext(bufferedWriter, settings.objectEncoders, settings.valueEncoders, settings.fallbackEncoder, settings.ignoreNullValues);
                    context.add(requestBody);
                    context.finish();
                    context.jsonWriter.flush();
                } catch (Throwable th) {
                    // Each stream is closed even when writing fails, and any error from close is
                    // attached as suppressed to the original, as try-with-resources would do.
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                gZIPOutputStream.close();
            } catch (Throwable th3) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                }
                throw th3;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new TransportBackend.HttpResponse(500, null, 0L);
        } catch (RequestEncodingException | IOException e2) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
            return new TransportBackend.HttpResponse(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        String tag2 = TransportLog.getTag("CctTransportBackend");
        if (Log.isLoggable(tag2, 4)) {
            Log.i(tag2, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new TransportBackend.HttpResponse(responseCode, null, 0L);
            }
            InputStream inputStream = httpURLConnection.getInputStream();
            try {
                // The body is decompressed only when the response says Content-Encoding gzip;
                // otherwise it is read raw.
                InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                try {
                    // Only nextRequestMillis is taken from the parsed body; the redirect URL stays
                    // null for a 200.
                    TransportBackend.HttpResponse response = new TransportBackend.HttpResponse(responseCode, null, BackendResponse.fromJson(new BufferedReader(new InputStreamReader(gZIPInputStream))).nextRequestMillis);
                    if (gZIPInputStream != null) {
                        gZIPInputStream.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    return response;
                } catch (Throwable th5) {
                    if (gZIPInputStream != null) {
                        try {
                            gZIPInputStream.close();
                        } catch (Throwable th6) {
                            th5.addSuppressed(th6);
                        }
                    }
                    throw th5;
                }
            } catch (Throwable th7) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable th8) {
                        th7.addSuppressed(th8);
                    }
                }
                throw th7;
            }
        }
        // If the Location header is absent, new URL(null) throws MalformedURLException, which is
        // an IOException.
        return new TransportBackend.HttpResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
    }

    public PeriodHolder createMediaPeriod(PeriodInfo periodInfo, long j) {
        androidx.media3.exoplayer.b bVar = (androidx.media3.exoplayer.b) this.target;
        // Creates an inner-class instance bound to the DefaultLoadControl from bVar.f, passing
        // bVar.w.
        DefaultLoadControl.a loadControl = ((DefaultLoadControl) bVar.f).new a(bVar.w);
        return new PeriodHolder(bVar.b, j, bVar.d, loadControl, bVar.t_2, periodInfo, bVar.e_3, bVar.e0.a);
    }

    /**
     * Turns an IME content commit into a ContentInfoCompat for the edit text; returns true only
     * when androidx.core.view.g.l returns null for it.
     */
    public boolean commitContent(InputContent inputContent, int i, Bundle bundle) {
        boolean z = false;
        AppCompatEditText appCompatEditText = (AppCompatEditText) this.target;
        // On API 25 and above, when the lowest flag bit is set, read permission for the content is
        // requested first; if that throws, the method logs a warning and returns false without
        // inserting.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                inputContent.contentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) inputContent.contentInfo.unwrap();
            // Copies the caller's bundle rather than changing it, then stores the unwrapped
            // content info under a fixed key.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // The clip carries the content description and URI as one item, and the link URI and
        // extras travel on the ContentInfoCompat.
        ClipData clipData = new ClipData(inputContent.contentInfo.getDescription(), new ClipData.Item(inputContent.contentInfo.getContentUri()));
        int flags = 6 | 2;
        if (androidx.core.view.g.l(appCompatEditText, new ContentInfoCompat.Builder(clipData, 2).setLinkUri(inputContent.contentInfo.getLinkUri()).setExtras(bundle).build()) == null) {
            z = true;
        }
        return z;
    }
}
