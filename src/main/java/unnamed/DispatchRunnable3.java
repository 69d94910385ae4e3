/*
 * A single Runnable that stores up to five untyped values plus a kind number, and on run() casts
 * the values to whatever that kind's branch expects and performs one of eight jobs. These are
 * background text measurement, edge-to-edge system bar setup, forwarding a future's outcome, a
 * Godel call, a traced work task that reports its result, or one of three SdkTracker calls. The
 * constructors only store values. Each caller must therefore pass objects of the types its kind
 * casts to, or run() throws ClassCastException. Kinds 0 through 6 are matched exactly, and every
 * other number goes to the default SdkTracker.l call.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Trace;
import android.view.View;
import android.view.Window;

import com.google.common.util.concurrent.ListenableFuture;

import in.dortarix.hypersdk.core.SdkTracker;
import in.dortarix.hypersdk.safe.Godel;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Operation;
import androidx.work.Tracer;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.SettableFuture;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public DispatchRunnable3(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Positional order differs from the first constructor: the String parameter goes into third
     * and the parameter after it into second.
     */
    public DispatchRunnable3(Object first, String third, Object second, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Kind is fixed at 5, so run() passes these values to SdkTracker.r. The first String parameter
     * is stored in third, and the second String parameter is stored in first.
     */
    public DispatchRunnable3(String third, String first, String second, String fourth, Throwable fifth) {
        this.kind = 5;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        // The fields are copied into locals once, and each case then casts only the ones it uses.
        int kind = this.kind;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    TextStyle textStyle = (TextStyle) first;
                    LayoutDirection layoutDirection = (LayoutDirection) second;
                    String text = (String) third;
                    Density density = (Density) fourth;
                    FontFamily.Resolver fontFamilyResolver = (FontFamily.Resolver) fifth;
                    // The trace section wraps the whole measurement and is ended in the outer
                    // finally, whether the measurement succeeds or throws.
                    Trace.beginSection("BackgroundTextMeasurement");
                    try {
                        Snapshot.Companion.getClass();
                        // The measurement runs inside a new mutable snapshot. The snapshot is made
                        // current only for the measuring calls, and the previous snapshot is
                        // restored in the finally even if those calls throw.
                        MutableSnapshot snapshot = Snapshot.Companion.takeMutableSnapshot(null, null);
                        try {
                            Snapshot previous = snapshot.makeCurrent();
                            try {
                                TextStyle resolvedStyle = TextStyleKt.resolveDefaults(textStyle, layoutDirection);
                                List emptyList = CollectionsKt.emptyList();
                                // Asking for the maximum intrinsic width forces the paragraph to
                                // be measured. The returned width is discarded, so only the side
                                // effects of measuring remain.
                                new AndroidParagraphIntrinsics(text, resolvedStyle, emptyList, emptyList, fontFamilyResolver, density).getMaxIntrinsicWidth();
                            } finally {
                                snapshot.restoreCurrent(previous);
                            }
                        } catch (Throwable e) {
                            snapshot.dispose();
                            throw e;
                        }
                        // Changes are applied only after a successful measurement. check() throws
                        // if the apply did not succeed, and in that case dispose is not reached,
                        // although the trace section is still ended.
                        snapshot.apply().check();
                        snapshot.dispose();
                    } finally {
                        Trace.endSection();
                    }
                    return;
                }
            case 1:
                {
                    Object edgeToEdge = first;
                    SystemBarStyle statusBarStyle = (SystemBarStyle) second;
                    SystemBarStyle navigationBarStyle = (SystemBarStyle) third;
                    Activity activity = (androidx.fragment.app.FragmentActivity) fourth;
                    View view = (View) fifth;
                    Window window = activity.getWindow();
                    window.getClass();
                    // Each bar style's dark-mode test is evaluated against the view's resources.
                    // Both results are then passed to setUp together with the window.
                    Function1 statusBarDarkCheck = statusBarStyle.getDetectDarkMode$activity_release();
                    Resources resources = view.getResources();
                    resources.getClass();
                    boolean statusBarDark = (Boolean) statusBarDarkCheck.invoke(resources);
                    Function1 navigationBarDarkCheck = navigationBarStyle.getDetectDarkMode$activity_release();
                    Resources navigationResources = view.getResources();
                    navigationResources.getClass();
                    androidx.activity.Login2S11Bridge.setUp(edgeToEdge, statusBarStyle, navigationBarStyle, window, view, statusBarDark, (Boolean) navigationBarDarkCheck.invoke(navigationResources));
                    return;
                }
            case 2:
                {
                    AbstractFuture source = (AbstractFuture) first;
                    SettableFuture target = (SettableFuture) second;
                    ListenableFuture future = (ListenableFuture) third;
                    Future outerFuture = (ListenableFuture) fourth;
                    AtomicReference runningState = (AtomicReference) fifth;
                    // If source has finished, target takes on the outcome of future. Otherwise, if
                    // the outer future was cancelled, source is cancelled without interruption,
                    // but only when runningState moves from NOT_RUN to CANCELLED. The
                    // compare-and-set lets exactly one caller make that move, and any other state
                    // leaves source untouched.
                    if (source.isDone()) {
                        target.setFuture(future);
                    } else if (outerFuture.isCancelled()) {
                        if (runningState.compareAndSet(com.google.common.util.concurrent.Login2S11Bridge.NOT_RUN, com.google.common.util.concurrent.Login2S11Bridge.CANCELLED)) {
                            source.cancel(false);
                        }
                    }
                    return;
                }
            case 3:
                Godel.a((Godel) first, (Activity) second, (String) third, (String) fourth, (String) fifth);
                return;
            case 4:
                {
                    Tracer scheduler = (Tracer) first;
                    String sectionName = (String) third;
                    Function0 task = (Function0) second;
                    MutableLiveData resultSink = (MutableLiveData) fourth;
                    CallbackToFutureAdapter.Completer listener = (CallbackToFutureAdapter.Completer) fifth;
                    scheduler.getClass();
                    // The tracing flag is read once, so endSection runs only when beginSection
                    // ran.
                    boolean tracing = scheduler.isEnabled();
                    try {
                        if (tracing) {
                            scheduler.beginSection(sectionName);
                        }
                        try {
                            // On success, SUCCESS is posted to the live data and the completer is
                            // completed. Any Throwable instead posts a FAILURE that carries it and
                            // fails the completer, so the error is reported rather than rethrown.
                            task.invoke();
                            Operation.State.SUCCESS success = Operation.SUCCESS;
                            resultSink.postValue(success);
                            listener.set(success);
                        } catch (Throwable e) {
                            resultSink.postValue(new Operation.State.FAILURE(e));
                            listener.setException(e);
                        }
                    } finally {
                        if (tracing) {
                            scheduler.endSection();
                        }
                    }
                    return;
                }
            case 5:
                SdkTracker.r((String) third, (String) first, (String) second, (String) fourth, (Throwable) fifth);
                return;
            case 6:
                SdkTracker.k((SdkTracker) first, (String) third, (String) second, (String) fourth, (JSONObject) fifth);
                return;
            default:
                SdkTracker.l((SdkTracker) first, (String) third, (String) second, (String) fourth, fifth);
                return;
        }
    }
}
