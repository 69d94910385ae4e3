/*
 * Bridge into concurrent-futures 1.2.0 for the copy of work-runtime's launchFuture
 * (unnamed/CoroutineFutures.kt, which inlines CallbackToFutureAdapter.getFuture): the Completer's tag
 * and future fields are package-private (the SafeFuture class itself is private).
 */
package androidx.concurrent.futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class CompleterS11Bridge {
    private CompleterS11Bridge() {
    }

    public static <T> ListenableFuture<T> futureOf(CallbackToFutureAdapter.Completer<T> completer) {
        return completer.future;
    }

    public static Object getTag(CallbackToFutureAdapter.Completer<?> completer) {
        return completer.tag;
    }

    public static void setTag(CallbackToFutureAdapter.Completer<?> completer, Object tag) {
        completer.tag = tag;
    }
}
