/*
 * A Kotlin one-argument function whose kind field, fixed at construction, picks one of three
 * conversions each time it is invoked. Kind 0 reduces an EpisodePlayerScreenState, kind 1 decodes
 * an image byte array into a Compose ImageBitmap wrapped in BitmapResult, and any other kind
 * reduces a PaymentState. The two int fields are read as densities only by the decode branch; the
 * other branches pass them on as plain flags or values.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.jvm.functions.Function1;

public final class ConvertFunction implements Function1 {
    public final int kind;
    public final int sourceDensity;
    public final int targetDensity;

    public ConvertFunction(int sourceDensity, int targetDensity, int kind) {
        this.kind = kind;
        this.sourceDensity = sourceDensity;
        this.targetDensity = targetDensity;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        int target = this.targetDensity;
        int source = this.sourceDensity;
        switch (kind) {
            case 0:
                // Here sourceDensity acts as a flag: only the value 2 turns the quality settings
                // icon on.
                return DispatchReducers.withQualitySettingsIcon((EpisodePlayerScreenState) obj, source == 2);
            case 1:
                byte[] bytes = (byte[]) obj;
                // Throws NullPointerException at once if a null array is passed in.
                bytes.getClass();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Only downscales: with source 480 and target 240 BitmapFactory decodes at half
                // size, while source less than or equal to target leaves the options unset, so the
                // bitmap keeps its native size.
                if (source > target) {
                    options.inDensity = source;
                    options.inTargetDensity = target;
                }
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                // BitmapFactory returns null for undecodable data, so bad bytes end here as a
                // NullPointerException.
                bitmap.getClass();
                ImageBitmap androidBitmapWrapper = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                return new BitmapResult(androidBitmapWrapper);
            default:
                return DispatchReducers.withVariants((PaymentState) obj, this.sourceDensity, this.targetDensity);
        }
    }
}
