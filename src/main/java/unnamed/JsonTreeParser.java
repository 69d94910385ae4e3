package unnamed;

import java.io.IOException;
import java.io.StringReader;

public final class JsonTreeParser {
	@Deprecated
	public JsonTreeParser() {
	}

	public static JsonElement2 parse(String json) {
		StringReader reader = new StringReader(json);

		JsonElement2 element; {
			try {
				// declares the checked exception handled below
				if (false) {
					throw (MalformedJsonSyntaxException) null;
				}

				JsonReaderImpl jsonReader = new JsonReaderImpl(reader);
				element = parseReader(jsonReader);
				element.getClass();
				if (element instanceof JsonNull2) {
					return element;
				}

				if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
					throw new JsonParseException("Did not consume the entire document.");
				}
			} catch (MalformedJsonSyntaxException e) {
				throw new JsonParseException(e);
			} catch (IOException e) {
				throw new JsonIOException(e);
			} catch (NumberFormatException e) {
				throw new JsonParseException(e);
			}

			return element;
		}

	}

	public static JsonElement2 parseReader(JsonReaderImpl reader) {
		boolean errorOnDanglingData = reader.lenient;
		reader.lenient = true;

		JsonElement2 element; {
			try {
				element = JsonElements.parse(reader);
			} catch (StackOverflowError e) {
				throw new JsonParseStackException("Failed parsing JSON source: " + reader + " to Json", e);
			} catch (OutOfMemoryError e) {
				throw new JsonParseStackException("Failed parsing JSON source: " + reader + " to Json", e);
			} finally {
				reader.lenient = errorOnDanglingData;
			}

			return element;
		}

	}
}
