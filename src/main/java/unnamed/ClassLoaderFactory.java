/*
 * Creates a DelegateLastClassLoader that prefers classes from the output path over those of
 * sourceLoader, its parent.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {

    public static void initialize() {
    }

    public static DelegateLastClassLoader createClassLoader(ClassLoader sourceLoader, String output) {
        return new DelegateLastClassLoader(output, sourceLoader);
    }
}
