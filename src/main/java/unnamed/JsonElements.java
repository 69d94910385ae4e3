package unnamed;

import com.google.gson.internal.bind.TypeAdapters;

import java.io.EOFException;
import java.io.IOException;

public final class JsonElements {
    private JsonElements() {
        throw new UnsupportedOperationException();
    }

    // An empty document yields JSON null; running out of input after the first token is a syntax error.
    public static b85 parse(l85 reader) {
        boolean isEmpty = true;
        try {
            if (false) {
                throw (EOFException) null;
            }
            if (false) {
                throw (x46) null;
            }
            // An EOF thrown here leaves isEmpty true, so the result is e85.a.
            reader.N0();
            isEmpty = false;
            return (b85) TypeAdapters.JSON_ELEMENT.read(reader);
        } catch (EOFException e) {
            if (!isEmpty) {
                throw new o85(e);
            }
            return e85.a;
        } catch (x46 e) {
            throw new o85(e);
        } catch (IOException e) {
            throw new d85(e);
        } catch (NumberFormatException e) {
            throw new o85(e);
        }
    }
}
