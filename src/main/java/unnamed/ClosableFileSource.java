/*
 * Holds an open BufferedSource together with the file system and path it came from. A lock guards
 * the closed flag. After close, getSource and getMetadata throw IllegalStateException, while
 * getPath and getFileSystem still answer.
 */
package unnamed;

import coil3.decode.ImageSource;
import java.io.Closeable;
import okio.BufferedSource;
import okio.FileSystem;
import okio.Path;

import kotlin.Unit;

public final class ClosableFileSource implements FileHandleSource {
    public boolean closed;
    public final BufferedSource closeable;
    public final FileSystem fileSystem;
    public final Object lock = new Object();
    public final Path path;

    @Override
    public final ImageSource.Metadata getMetadata() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        }
        // There is never metadata; this only checks that the source is still open.
        return null;
    }

    @Override
    public final BufferedSource getSource() {
        BufferedSource source;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            source = this.closeable;
            if (source == null) {
                // A missing source raises NullPointerException here, inside the lock.
                throw null;
            }
        }
        return source;
    }

    @Override
    public final Path getPath() {
        return this.path;
    }

    @Override
    public final FileSystem getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // closed is set before closing, so getSource fails from now on even if close throws.
            this.closed = true;
            Closeable closeable = this.closeable;
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public ClosableFileSource(BufferedSource source, FileSystem copyMode, Path filePath) {
        this.fileSystem = copyMode;
        this.path = filePath;
        this.closeable = source;
    }
}
