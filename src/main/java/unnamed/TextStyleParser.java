/*
 * Lottie text-document parser. It reads one JSON object whose keys are matched against a fixed
 * table of thirteen names, fills local defaults for each recognised key, skips any other key, and
 * then builds one DocumentData. Only the two point arrays are multiplied by the scale argument;
 * sizes, spacing and the other numbers are kept as read. The reader must be positioned at the
 * start of the object, and it is left just past that object's end.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class TextStyleParser implements ValueParser {
    public static final TextStyleParser INSTANCE;
    /**
     * The order of these names defines the case numbers in parse, so reordering them silently
     * reassigns fields.
     */
    public static final JsonReader.Options NAMES;

    static {
        INSTANCE = new TextStyleParser();
        NAMES = JsonReader.Options.of("", "", "", "", "", "", "", "", "", "", "", "", "");
    }

    private TextStyleParser() {
    }

    @Override
    public final Object parse(JsonReader reader, float scale) throws IOException {
        DocumentData.Justification selected;
        // Keys that never appear keep these defaults: null text and points, zero numbers, CENTER
        // alignment and a true flag.
        DocumentData.Justification justification = DocumentData.Justification.CENTER;
        reader.beginObject();
        String text = null;
        PointF firstPoint = null;
        PointF secondPoint = null;
        String secondText = null;
        float size = 0.0f;
        float spacing = 0.0f;
        float offset = 0.0f;
        float width = 0.0f;
        int firstInt = 0;
        int secondInt = 0;
        int intValue = 0;
        boolean flag = true;
        while(true) {
            if(reader.hasNext()) {
                // selectName returns the matching position in NAMES, or -1 when there is no match,
                // which is sent to the default branch.
                switch(reader.selectName(TextStyleParser.NAMES)) {
                    case 0: {
                        text = reader.nextString();
                        continue;
                    }
                    case 1: {
                        secondText = reader.nextString();
                        continue;
                    }
                    case 2: {
                        size = (float)reader.nextDouble();
                        continue;
                    }
                    case 3: {
                        // Out-of-range ordinals fall back to CENTER
                        int ordinal = reader.nextInt();
                        justification = DocumentData.Justification.CENTER;
                        // Only ordinals from 0 up to CENTER's own ordinal are looked up in
                        // values().
                        if(ordinal <= justification.ordinal() && ordinal >= 0) {
                            selected = DocumentData.Justification.values()[ordinal];
                        }
                        else {
                            selected = justification;
                        }
                        justification = selected;
                        continue;
                    }
                    case 4: {
                        intValue = reader.nextInt();
                        continue;
                    }
                    case 5: {
                        spacing = (float)reader.nextDouble();
                        continue;
                    }
                    case 6: {
                        offset = (float)reader.nextDouble();
                        continue;
                    }
                    case 7: {
                        // Cases 7 and 8 go through JsonUtils.readInt rather than nextInt, so they
                        // take whatever value shape that helper accepts.
                        firstInt = JsonUtils.readInt(reader);
                        continue;
                    }
                    case 8: {
                        secondInt = JsonUtils.readInt(reader);
                        continue;
                    }
                    case 9: {
                        width = (float)reader.nextDouble();
                        continue;
                    }
                    case 10: {
                        flag = reader.nextBoolean();
                        continue;
                    }
                    case 11: {
                        reader.beginArray();
                        // Expects an array of exactly two numbers; [10, 20] with scale 2 gives
                        // PointF(20, 40). Extra elements would make endArray fail.
                        firstPoint = new PointF(((float)reader.nextDouble()) * scale, ((float)reader.nextDouble()) * scale);
                        reader.endArray();
                        continue;
                    }
                    case 12: {
                        reader.beginArray();
                        secondPoint = new PointF(((float)reader.nextDouble()) * scale, ((float)reader.nextDouble()) * scale);
                        reader.endArray();
                        continue;
                    }
                    default: {
                        // Both the name and its value must be skipped, or the next selectName
                        // would land on the value.
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    }
                }
            }
            break;
        }
        // Runs only after hasNext is false, closing the object before the DocumentData is built.
        reader.endObject();
        return new DocumentData(text, secondText, size, justification, intValue, spacing, offset, firstInt, secondInt, width, flag, firstPoint, secondPoint);
    }
}
