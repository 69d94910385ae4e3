/*
 * Singleton with one static, mutable WeakReference field, null until assigned, which does not keep
 * its referent reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakContextHolder {
    public static WeakReference contextRef;
    public static final WeakContextHolder INSTANCE = new WeakContextHolder();

    private WeakContextHolder() {
    }
}
