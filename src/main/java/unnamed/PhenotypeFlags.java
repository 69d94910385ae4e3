/*
 * Builds phenotype identifiers. A base string gets "#" and the app package name appended, and a
 * content URI for the measurement package is built once and then served from a class-wide cache.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public abstract class PhenotypeFlags {
    public static final androidx.collection.ArrayMap uriCache = new androidx.collection.ArrayMap();

    public static String buildSubpackage(Context context, String str) {
        // E.g. "abc" in package com.example.app gives "abc#com.example.app"; a string already
        // holding '#' goes to Checks.illegalArgument, and null is returned only if that call
        // returns.
        if (!str.contains("#")) {
            String packageName = context.getPackageName();
            int length = str.length();
            int packageLength = String.valueOf(packageName).length();
            return new StringBuilder(length + 1 + packageLength).append(str).append("#").append(packageName).toString();
        }
        Checks.illegalArgument("The passed in package cannot already have a subpackage: ".concat(str));
        return null;
    }

    public static Uri getMeasurementUri() {
        Uri uri;
        // The lookup and the insert share the class lock, so concurrent callers build at most one
        // URI and all later calls return the cached one.
        synchronized (PhenotypeFlags.class) {
            androidx.collection.ArrayMap mapWrapper = uriCache;
            Uri cached = (Uri) mapWrapper.get("com.google.android.gms.measurement");
            if (cached != null) {
                return cached;
            }
            uri = Uri.parse("content://com.google.android.gms.phenotype/".concat(String.valueOf(Uri.encode("com.google.android.gms.measurement"))));
            mapWrapper.put("com.google.android.gms.measurement", uri);
        }
        return uri;
    }
}
