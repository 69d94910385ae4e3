/*
 * Parses a Lottie shape path from JSON into ShapeData. The object may be wrapped in an array; "c"
 * marks the path closed, and "v", "i" and "o" hold vertices, in-tangents and out-tangents, each
 * scaled as it is read. Tangents are stored relative to their own vertex, so each cubic segment's
 * control points are formed by adding a tangent to its vertex.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.MiscUtils;

import java.io.IOException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements ValueParser {
    /**
     * The parser keeps no per-call state, so one shared instance serves every parse.
     */
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    /**
     * Order matters: selectName returns 0 for "c", 1 for "v", 2 for "i" and 3 for "o", which the
     * switch matches. Unknown names return -1 and are skipped.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

    private ShapeDataParser() {
    }

    @Override
    public final Object parse(JsonReader reader, float scale) throws IOException {
        // Only the opening bracket is consumed here. The matching close is consumed after the
        // object, but only if it is the next token.
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
        }

        reader.beginObject();
        boolean closed = false;
        List<PointF> pointsList = null;
        List<PointF> inTangentsList = null;
        List<PointF> outTangentsList = null;

        while (reader.hasNext()) {
            int name = reader.selectName(NAMES);
            switch (name) {
                case 0:
                    closed = reader.nextBoolean();
                    break;
                case 1:
                    pointsList = JsonUtils.readPoints(reader, scale);
                    break;
                case 2:
                    inTangentsList = JsonUtils.readPoints(reader, scale);
                    break;
                case 3:
                    outTangentsList = JsonUtils.readPoints(reader, scale);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        if (reader.peek() == JsonReader.Token.END_ARRAY) {
            reader.endArray();
        }

        // All three lists are required. If any is absent, a warning is logged and null is returned
        // instead of a partial shape.
        if (null == pointsList || null == inTangentsList || null == outTangentsList) {
            Logger.warning(
                    "Shape data was missing information.");
            return null;
        }

        // With no vertices, the shape starts at (0, 0), has no curves, and is treated as open even
        // when "c" was true.
        if (pointsList.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.<CubicCurveData>emptyList());
        }

        int pointCount = pointsList.size();
        PointF vertex = pointsList.get(0);
        List<CubicCurveData> curves = new ArrayList<>(pointCount);
        // Segment i runs from vertex i - 1 to vertex i. Example: previous vertex (0, 0) with
        // out-tangent (1, 0), and vertex (4, 0) with in-tangent (-1, 0), give control points (1,
        // 0) and (3, 0). Both tangent lists must be at least as long as the vertex list, or get
        // throws IndexOutOfBoundsException.
        for (int i = 1; i < pointCount; i++) {
            PointF point = pointsList.get(i);
            PointF previousPoint = pointsList.get(i - 1);

            PointF cp1 = outTangentsList.get(i - 1);
            PointF cp2 = inTangentsList.get(i);

            PointF shapeCp1 = MiscUtils.addPoints(previousPoint, cp1);
            PointF shapeCp2 = MiscUtils.addPoints(point, cp2);
            curves.add(new CubicCurveData(shapeCp1, shapeCp2, point));
        }

        // A closed path adds one segment from the last vertex back to the first. n vertices
        // therefore give n - 1 curves when open and n when closed.
        if (closed) {
            PointF point = pointsList.get(0);
            PointF previousPoint = pointsList.get(pointCount - 1);

            PointF cp1 = outTangentsList.get(pointCount - 1);
            PointF cp2 = inTangentsList.get(0);

            PointF shapeCp1 = MiscUtils.addPoints(previousPoint, cp1);
            PointF shapeCp2 = MiscUtils.addPoints(point, cp2);
            curves.add(new CubicCurveData(shapeCp1, shapeCp2, point));
        }

        return new ShapeData(vertex, closed, curves);
    }
}
