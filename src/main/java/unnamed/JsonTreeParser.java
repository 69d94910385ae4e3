/*
 * Parses JSON text into a Gson element tree. parse wraps the string in a reader, hands it to
 * parseReader, then requires that nothing follows the first value. parseReader parses leniently
 * and turns stack or memory exhaustion into JsonParseException.
 */
package unnamed;

import java.io.IOException;
import java.io.StringReader;

public final class JsonTreeParser {
	@Deprecated
	public JsonTreeParser() {
	}

	public static com.google.gson.JsonElement parse(String json) {
		StringReader reader = new StringReader(json);

		com.google.gson.JsonElement element; {
			try {
				// declares the checked exception handled below
				if (false) {
					throw (com.google.gson.stream.MalformedJsonException) null;
				}

				com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(reader);
				element = parseReader(jsonReader);
				element.getClass();
				// A JsonNull result returns before the trailing-data check, so such input is never
				// checked for leftover content.
				if (element instanceof com.google.gson.JsonNull) {
					return element;
				}

				// Input such as "1 2" fails here: the first value parses, then peek finds another
				// token instead of the end of the document.
				if (jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
					throw new com.google.gson.JsonSyntaxException("Did not consume the entire document.");
				}
			} catch (com.google.gson.stream.MalformedJsonException e) {
				throw new com.google.gson.JsonSyntaxException(e);
			} catch (IOException e) {
				throw new com.google.gson.JsonIOException(e);
			} catch (NumberFormatException e) {
				throw new com.google.gson.JsonSyntaxException(e);
			}

			return element;
		}

	}

	public static com.google.gson.JsonElement parseReader(com.google.gson.stream.JsonReader reader) {
		// The reader's previous leniency is saved and restored in finally, so the caller's reader
		// keeps its original setting even when parsing throws.
		boolean errorOnDanglingData = reader.isLenient();
		reader.setLenient(true);

		com.google.gson.JsonElement element; {
			try {
				element = JsonElements.parse(reader);
			} catch (StackOverflowError e) {
				throw new com.google.gson.JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
			} catch (OutOfMemoryError e) {
				throw new com.google.gson.JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
			} finally {
				reader.setLenient(errorOnDanglingData);
			}

			return element;
		}

	}
}
