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

/**
 * One runnable for several tasks. kind picks the task and how the five untyped slots are cast, so
 * a wrong kind fails with ClassCastException.
 */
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
     * Stores the same slots as the first constructor, but the parameter order differs, so callers
     * must match by name.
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
     * Always kind 5, and takes its arguments in the same order that SdkTracker.r receives them.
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
        int kind = this.kind;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    jza textStyle = (jza) first;
                    oh5 layoutDirection = (oh5) second;
                    String text = (String) third;
                    zj2 density = (zj2) fourth;
                    vw3 fontFamilyResolver = (vw3) fifth;
                    // The trace section is ended in finally, so it closes even when measuring
                    // throws.
                    Trace.beginSection("BackgroundTextMeasurement");
                    try {
                        t4a.Companion.getClass();
                        rr6 snapshot = ((t4a.a) null).g(null, null);
                        try {
                            // t4a.q(previous) runs in finally, so the prior value is put back even
                            // if measuring fails.
                            t4a previous = snapshot.j();
                            try {
                                jza resolvedStyle = lza.a(textStyle, layoutDirection);
                                zy2 emptyList = zy2.a;
                                new bi(text, resolvedStyle, emptyList, emptyList, fontFamilyResolver, density).c();
                            } finally {
                                t4a.q(previous);
                            }
                        } catch (Throwable e) {
                            // On failure the snapshot is released and the error rethrown. On
                            // success w().a() runs before c().
                            snapshot.c();
                            throw e;
                        }
                        snapshot.w().a();
                        snapshot.c();
                    } finally {
                        Trace.endSection();
                    }
                    return;
                }
            case 1:
                {
                    ex2 edgeToEdge = (ex2) first;
                    hna statusBarStyle = (hna) second;
                    hna navigationBarStyle = (hna) third;
                    Activity activity = (androidx.fragment.app.n) fourth;
                    View view = (View) fifth;
                    // Each bar's dark flag comes from its own style's d function applied to the
                    // view's resources.
                    Window window = activity.getWindow();
                    window.getClass();
                    Function1 statusBarDarkCheck = statusBarStyle.d;
                    Resources resources = view.getResources();
                    resources.getClass();
                    boolean statusBarDark = (Boolean) statusBarDarkCheck.invoke(resources);
                    Function1 navigationBarDarkCheck = navigationBarStyle.d;
                    Resources navigationResources = view.getResources();
                    navigationResources.getClass();
                    edgeToEdge.b(statusBarStyle, navigationBarStyle, window, view, statusBarDark, (Boolean) navigationBarDarkCheck.invoke(navigationResources));
                    return;
                }
            case 2:
                {
                    f1 source = (vcb) first;
                    f1 target = (st9) second;
                    ListenableFuture future = (ListenableFuture) third;
                    Future outerFuture = (ListenableFuture) fourth;
                    AtomicReference runningState = (pc3.b) fifth;
                    // target.p gets future only once source is done. Otherwise source is cancelled
                    // only if the outer future was cancelled.
                    if (source.isDone()) {
                        target.p(future);
                    } else if (outerFuture.isCancelled()) {
                        int stateValue = ((pc3.b) null).e;
                        // compareAndSet lets only one caller move NOT_RUN to CANCELLED. So
                        // source.cancel(false) runs at most once, and never after the state has
                        // left NOT_RUN.
                        if (runningState.compareAndSet(pc3.a.NOT_RUN, pc3.a.CANCELLED)) {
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
                    c6b scheduler = (c6b) first;
                    String sectionName = (String) third;
                    Function0 task = (Function0) second;
                    xq6 resultSink = (xq6) fourth;
                    yv0 listener = (yv0) fifth;
                    ((nn1) scheduler).getClass();
                    // Tracing is read once, so begin and end stay paired even if it changes while
                    // the task runs.
                    boolean tracing = v5b.b();
                    try {
                        if (tracing) {
                            Trace.beginSection(v5b.c(sectionName));
                        }
                        // Any Throwable goes to the sink as be7.a and to listener.b. A throw from
                        // resultSink.i or listener.a on the success path is also reported this
                        // way.
                        try {
                            task.invoke();
                            be7.c success = ce7.a;
                            resultSink.i(success);
                            listener.a(success);
                        } catch (Throwable e) {
                            resultSink.i(new be7.a(e));
                            listener.b(e);
                        }
                    } finally {
                        if (tracing) {
                            Trace.endSection();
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
            // Every other kind value, including unknown ones, reaches SdkTracker.l with fifth
            // passed uncast.
            default:
                SdkTracker.l((SdkTracker) first, (String) third, (String) second, (String) fourth, fifth);
                return;
        }
    }
}
