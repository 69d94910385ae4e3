/*
 * Prebuilt option set of font JSON keys. A match returns the key's position, from 0 for fFamily to
 * 3 for ascent.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class FontJsonKeys {
    public static final JsonReader.Options OPTIONS = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");

    private FontJsonKeys() {
    }
}
