/*
 * Closeable session that hands out readable and writable handles and derives new sessions.
 */
package unnamed;

import java.io.Closeable;

public interface DatabaseSession extends Closeable
{
    DatabaseHandle getReadable();
    DatabaseHandle getWritable();
    DatabaseSession withContext(final String name, final DatabaseHandle handle, final SessionConfig config);
}
