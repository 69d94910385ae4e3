/*
 * Plays one-shot vibrations of 80, 10 or 40 ms through the device vibrator, which is looked up
 * lazily on first use. obtainVibrator uses VibratorManager's default vibrator above API 30 and the
 * plain vibrator service otherwise. Each vibrate method uses VibrationEffect at default amplitude
 * from API 26 and the older millisecond call before that.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import org.jetbrains.annotations.Nullable;

public final class VibratorHelper {

    public final Context context;

    public final Lazy vibrator;

    public VibratorHelper(@Nullable Context context) {
        this.context = context;
        // No service lookup happens here; it waits until getVibrator first reads the lazy value.
        this.vibrator = LazyKt.lazy(new TaskRunner(this, 19));
    }

    public static Vibrator obtainVibrator(VibratorHelper vibratorHelper) {
        Context context = vibratorHelper.context;
        if (Build.VERSION.SDK_INT > 30) {
            Object systemService = context != null ? context.getSystemService("vibrator_manager") : null;
            return ((VibratorManager) systemService).getDefaultVibrator();
        }
        // Up to API 30 the vibrator service is read directly; a null context gives a null result.
        Object systemService2 = context != null ? context.getSystemService("vibrator") : null;
        return (Vibrator) systemService2;
    }

    public final Vibrator getVibrator() {
        return (Vibrator) this.vibrator.getValue();
    }

    public final void vibrateClick() {
        if (Build.VERSION.SDK_INT >= 26) {
            getVibrator().vibrate(VibrationEffect.createOneShot(80, -1));
        } else {
            // Before API 26 VibrationEffect does not exist, so the duration is passed in
            // milliseconds.
            getVibrator().vibrate(80L);
        }
    }

    public final void vibrateTick() {
        if (Build.VERSION.SDK_INT >= 26) {
            getVibrator().vibrate(VibrationEffect.createOneShot(10, -1));
        } else {
            getVibrator().vibrate(10L);
        }
    }

    public final void vibrateShort() {
        if (Build.VERSION.SDK_INT >= 26) {
            getVibrator().vibrate(VibrationEffect.createOneShot(40, -1));
        } else {
            getVibrator().vibrate(40L);
        }
    }
}
