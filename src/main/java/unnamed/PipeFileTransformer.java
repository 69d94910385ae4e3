/*
 * Resolves an OpenContext to a File. With shortCircuit set it asks the backend directly and
 * refuses if transforms are configured; otherwise it opens the read stream, accepts it only when
 * it is FileConvertible, and returns that file, closing the stream on both paths.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class PipeFileTransformer implements StorageOpener {
    public boolean shortCircuit = false;

    static {
        new AtomicInteger();
    }

    private PipeFileTransformer() {
    }

    public static PipeFileTransformer create() {
        return new PipeFileTransformer();
    }

    @Override
    public final Object transform(OpenContext context) {
        try {
            if (this.shortCircuit) {
                // Going straight to the backend would bypass the transforms, so a non-empty list
                // is an error.
                if (!context.transforms.isEmpty()) {
                    throw new StorageOperationException("Short circuit would skip transforms.");
                }
                return context.backend.toFile(context.uri);
            }
            ClosingWrapper wrapper = ClosingWrapper.of(ReadStreams.open(context));
            File file;
            try {
                Closeable stream = wrapper.stream;
                if (!(stream instanceof FileConvertible)) {
                    throw new IOException("Not convertible and fallback to pipe is disabled.");
                }
                file = ((FileConvertible) stream).toFile();
            } catch (Throwable e) {
                // A close failure is attached as suppressed, so the original error is the one that
                // propagates.
                try {
                    wrapper.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
                throw e;
            }
            // On success the stream is closed before returning; if that close throws, the file is
            // not returned.
            wrapper.close();
            return file;
        } catch (Throwable e) {
            // Checked and unchecked failures, including the two thrown above, leave unwrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
