/*
 * Runs two callbacks once, around the next draw of a view. register attaches a pre-draw listener;
 * on its first call the listener detaches itself and posts both runnables to the main looper. The
 * view reference is cleared atomically, so any later pre-draw call does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public class PreDrawRunner implements ViewTreeObserver.OnPreDrawListener {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Runnable postDrawAction;
    public final Runnable preDrawAction;
    public final AtomicReference<View> viewRef;

    private PreDrawRunner(View view, Runnable runnable, Runnable runnable2) {
        this.viewRef = new AtomicReference<>(view);
        this.preDrawAction = runnable;
        this.postDrawAction = runnable2;
    }

    public static void register(View view, Runnable callback, Runnable callback2) {
        PreDrawRunner preDrawRunner = new PreDrawRunner(view, callback, callback2);
        view.getViewTreeObserver().addOnPreDrawListener(preDrawRunner);
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        View andSet = this.viewRef.getAndSet(null);
        if (andSet == null) {
            return true;
        }
        andSet.getViewTreeObserver().removeOnPreDrawListener(this);
        this.mainHandler.post(this.preDrawAction);
        // Posting at the front of the queue puts postDrawAction ahead of preDrawAction and of
        // other pending messages, so it runs first.
        this.mainHandler.postAtFrontOfQueue(this.postDrawAction);
        // Returning true lets the current draw go ahead.
        return true;
    }
}
