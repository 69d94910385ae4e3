// Stand-in for the payment SDK's view inflater (the SDK is not served by any registry).
package in.dortarix.hypersdk.core;

import android.media.MediaPlayer;

public class InflateView {
    public static void onMediaPrepared(MediaPlayer player, MediaPlayer preparedPlayer) {}

    /** A click on an SDK-rendered view; the stand-in renders none, so nothing is sent on. */
    public static void e(InflateView view, String tag, android.view.View clicked) {}

    /** An item click in an SDK-rendered list; nothing is sent on. */
    public static void j(InflateView view, String tag, android.widget.AdapterView<?> parent, android.view.View clicked, int position, long id) {}

    /** A long click on an SDK-rendered view; not consumed. */
    public static boolean l(InflateView view, String tag, android.view.View clicked) { return false; }

    /** Reads a lookup-table interpolator: linear between the table's evenly spaced samples. */
    public static float a(float[] table, float input) {
        if (table.length == 0) return input;
        if (input <= 0f) return table[0];
        if (input >= 1f) return table[table.length - 1];
        float pos = input * (table.length - 1);
        int i = (int) pos;
        return table[i] + (pos - i) * (table[i + 1] - table[i]);
    }
}
