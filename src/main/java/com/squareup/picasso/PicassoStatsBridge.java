// Bridge for unnamed/PicassoStats.java (picasso's Stats copy): Picasso.HANDLER and Utils.MAIN_THREAD_KEY_BUILDER are
// package-private (the copy read them as R8 Picasso.m and t.a_4).
package com.squareup.picasso;

import android.os.Handler;

public final class PicassoStatsBridge {
    private PicassoStatsBridge() {
    }

    public static Handler mainHandler() {
        return Picasso.HANDLER;
    }

    public static StringBuilder mainThreadKeyBuilder() {
        return Utils.MAIN_THREAD_KEY_BUILDER;
    }
}
