/* Copy of lottie's package-private parser.ValueParser, for the parser copies (ShapeDataParser). */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface ValueParser {
    Object parse(JsonReader reader, float scale) throws IOException;
}
