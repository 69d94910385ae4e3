/* Copy of lottie's package-private parser.JsonUtils.jsonToPoints (number-pair points), for ShapeDataParser. */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A static helper class with a private constructor, so it is never instantiated.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * Reads an array of number arrays into points and multiplies x and y by scale. For example,
     * [[1,2],[3,4,5]] with scale 2 gives (2,4) and (6,8). An empty outer array gives an empty
     * list.
     */
    public static List<PointF> readPoints(JsonReader reader, float scale) throws IOException {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            // Values after x and y are skipped so that endArray finds the inner array's close.
            while (reader.hasNext()) {
                reader.skipValue();
            }
            points.add(new PointF(x * scale, y * scale));
            reader.endArray();
        }
        reader.endArray();
        return points;
    }

    /** Copy of lottie's JsonUtils.jsonToColor: [r, g, b] in 0..1 to an opaque ARGB int (TextStyleParser). */
    public static int readInt(JsonReader reader) throws IOException {
        reader.beginArray();
        // Each channel in 0..1 is multiplied by 255 and truncated, so 0.5 gives 127. A fourth
        // (alpha) entry is skipped and alpha is always 255.
        int r = (int) (reader.nextDouble() * 255);
        int g = (int) (reader.nextDouble() * 255);
        int b = (int) (reader.nextDouble() * 255);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return android.graphics.Color.argb(255, r, g, b);
    }
}
