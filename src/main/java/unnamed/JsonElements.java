package unnamed;

import com.google.gson.internal.bind.TypeAdapters;

import java.io.EOFException;
import java.io.IOException;

public final class JsonElements {
    private JsonElements() {
        throw new UnsupportedOperationException();
    }

    // An empty document yields JSON null; running out of input after the first token is a syntax error.
    public static com.google.gson.JsonElement parse(com.google.gson.stream.JsonReader reader) {
        boolean isEmpty = true;
        try {
            if (false) {
                throw (EOFException) null;
            }
            if (false) {
                throw (com.google.gson.stream.MalformedJsonException) null;
            }
            // An EOF thrown here leaves isEmpty true, so the result is com.google.gson.JsonNull.INSTANCE.
            reader.peek();
            isEmpty = false;
            return (com.google.gson.JsonElement) TypeAdapters.JSON_ELEMENT.read(reader);
        } catch (EOFException e) {
            if (!isEmpty) {
                throw new com.google.gson.JsonSyntaxException(e);
            }
            return com.google.gson.JsonNull.INSTANCE;
        } catch (com.google.gson.stream.MalformedJsonException e) {
            throw new com.google.gson.JsonSyntaxException(e);
        } catch (IOException e) {
            throw new com.google.gson.JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new com.google.gson.JsonSyntaxException(e);
        }
    }
}
