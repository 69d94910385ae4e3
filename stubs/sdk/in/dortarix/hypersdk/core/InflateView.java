// Stand-in for the payment SDK's view inflater (the SDK is not served by any registry).
package in.dortarix.hypersdk.core;

import android.media.MediaPlayer;

public class InflateView {
    public static void onMediaPrepared(MediaPlayer player, MediaPlayer preparedPlayer) {}
}
