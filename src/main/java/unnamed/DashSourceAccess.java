/*
 * Reaches three private members of media3's DashMediaSource by reflection: two manifest methods
 * and the manifestFatalError field. Each call looks up the member again on DashMediaSource.class
 * itself, so an instance of a subclass still resolves the declared member. Every lookup or access
 * failure surfaces as IllegalStateException.
 */
package unnamed;

import androidx.media3.exoplayer.dash.DashMediaSource;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * DashMediaSource's private manifest steps (startLoadingManifest, processManifest,
 * manifestFatalError) for its copied retry task; media3 keeps them private, so they are reached
 * by reflection.
 */
final class DashSourceAccess {
    private DashSourceAccess() {}

    static void startLoadingManifest(DashMediaSource source) {
        call(source, "startLoadingManifest", new Class<?>[0]);
    }

    static void processManifest(DashMediaSource source, boolean scheduleRefresh) {
        // The parameter type must be boolean.class to match the declared primitive signature.
        // Boolean.class would not match and would end in NoSuchMethodException, wrapped as
        // IllegalStateException.
        call(source, "processManifest", new Class<?>[] {boolean.class}, scheduleRefresh);
    }

    static void setManifestFatalError(DashMediaSource source, IOException error) {
        try {
            Field field = DashMediaSource.class.getDeclaredField("manifestFatalError");
            field.setAccessible(true);
            field.set(source, error);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Unwraps InvocationTargetException so that a RuntimeException or Error thrown by the invoked
     * method reaches the caller unchanged. A checked cause is wrapped in IllegalStateException, as
     * is any lookup or access failure.
     */
    private static void call(DashMediaSource source, String name, Class<?>[] types, Object... args) {
        try {
            Method method = DashMediaSource.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(source, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof java.lang.Error) throw (java.lang.Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
