/*
 * Writes or clears the device's primary clip through the provider's ClipboardManager. It returns
 * Unit so Kotlin callers can use it as a function result.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

import kotlin.Unit;

public final class ClipboardWriter implements ClipboardListener {

    public final ClipboardProvider provider;

    public ClipboardWriter(Context context) {
        this(new ClipboardProvider(context));
    }

    public ClipboardWriter(ClipboardProvider provider) {
        this.provider = provider;
    }

    public final Unit setClip(ClipPayload clipPayload) {
        ClipboardManager clipboardManager = this.provider.clipboardManager;
        // A null payload clears the clipboard instead of writing a clip.
        if (clipPayload == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                ClipboardHelper.clearPrimaryClip(clipboardManager);
            } else {
                // clearPrimaryClip exists only from API 28, so older devices overwrite the old
                // content with an empty plain-text clip.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
            }
        } else {
            clipboardManager.setPrimaryClip(clipPayload.clipData);
        }
        return Unit.INSTANCE;
    }
}
