/*
 * Exposes a media DataSource as an InputStream over one DataSpec. The source is opened lazily by
 * the first read or an explicit open call. Once close succeeds, later close calls do nothing and
 * every read fails the state check.
 */
package unnamed;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSource;
import java.io.IOException;

import androidx.media3.datasource.DataSpec;

import java.io.InputStream;

public final class DataSourceInputStream extends InputStream {
    public boolean opened = false;
    public boolean closed = false;
    public final DataSource dataSource;
    public final DataSpec dataSpec;
    public final byte[] singleByte;

    public DataSourceInputStream(DataSource dataSource2, DataSpec dataSpec2) {
        this.dataSource = dataSource2;
        this.dataSpec = dataSpec2;
        this.singleByte = new byte[1];
    }

    @Override
    public final void close() throws IOException {
        if (!this.closed) {
            this.dataSource.close();
            this.closed = true;
        }
    }

    public final void open() throws IOException {
        if (!this.opened) {
            this.dataSource.open(this.dataSpec);
            this.opened = true;
        }
    }

    @Override
    public final int read() throws IOException {
        byte[] singleByte = this.singleByte;
        if (read(singleByte, 0, singleByte.length) == -1) {
            return -1;
        }
        // The mask maps the signed byte into the 0 to 255 range InputStream requires, so byte -1
        // becomes 255 and -1 stays free to mean end of stream.
        return singleByte[0] & 0xff;
    }

    @Override
    public final int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public final int read(byte[] target, int offset, int length) throws IOException {
        // Reading after close throws IllegalStateException here instead of touching the closed
        // source.
        Assertions.checkState(!this.closed);
        open();
        int bytesRead = this.dataSource.read(target, offset, length);
        return bytesRead == -1 ? -1 : bytesRead;
    }
}
