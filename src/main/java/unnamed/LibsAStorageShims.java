package unnamed;

import android.net.Uri;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

// Names of the file-storage copy PipeFileTransformer (an opener of the mobile-data-download storage
// library, which is not served) and of ProtoUtil's session-verbosity list (firebase-perf, not served).

/** The backend a storage Uri is served by. */
interface StorageBackend {
    File toFile(Uri uri) throws IOException;

    InputStream openForRead(Uri uri) throws IOException;
}

/** What an opener gets: the backend, the Uri and the transforms named in it. */
final class OpenContext {
    final StorageBackend backend;
    final Uri uri;
    final List transforms;

    OpenContext(StorageBackend backend, Uri uri, List transforms) {
        this.backend = backend;
        this.uri = uri;
        this.transforms = transforms;
    }
}

/** Opens a storage Uri as something (a File, a stream ...). */
interface StorageOpener {
    Object transform(OpenContext context);
}

/** A stream that can name the file under it. */
interface FileConvertible {
    File toFile() throws IOException;
}

final class StorageOperationException extends IOException {
    StorageOperationException(String message) {
        super(message);
    }
}

final class ReadStreams {
    static InputStream open(OpenContext context) throws IOException {
        return context.backend.openForRead(context.uri);
    }
}

/** Holds a stream to close after use. */
final class ClosingWrapper implements Closeable {
    final Closeable stream;

    private ClosingWrapper(Closeable stream) {
        this.stream = stream;
    }

    static ClosingWrapper of(Closeable stream) {
        return new ClosingWrapper(stream);
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}

/** The list adapter's converter (protobuf Internal.ListAdapter.Converter). */
interface m35 extends com.google.protobuf.Internal.ListAdapter.Converter {
}

/** firebase-perf v1 SessionVerbosity. */
enum vs9 {
    SESSION_VERBOSITY_NONE(0),
    GAUGES_AND_SYSTEM_EVENTS(1);

    final int number;

    vs9(int number) {
        this.number = number;
    }

    static vs9 a(Integer number) {
        for (vs9 value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}

/** The payload class an adapter is for (a KClass). */
interface RouteSerializer extends kotlin.reflect.KClass {
}
