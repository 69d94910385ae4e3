// Stand-in for Firebase Performance's FirebasePerfUrlConnection (firebase-perf is served by no registry the build reaches): called members only.
package com.google.firebase.perf.network;

import java.net.URLConnection;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {}

    /** Without the Performance SDK the connection is returned unmeasured. */
    public static Object instrument(Object connection) {
        return (URLConnection) connection;
    }
}
