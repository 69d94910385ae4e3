/*
 * Decorates another data source so that each open and read first asks a shared controller to check
 * this source's fixed priority, then forwards to the wrapped source; URI, headers, listener
 * registration and close go straight through with no check.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.PriorityTaskManager;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;

import java.util.Map;
import java.util.Objects;

/** Wraps a {@link DataSource}, adapting its behavior to respond to priority. */
public final class PriorityDataSource implements DataSource {

  public final DataSource upstream;
  public final PriorityTaskManager priorityController;
  public final int priority;

  public PriorityDataSource(DataSource upstream, PriorityTaskManager priorityController, int priority) {
    // A null upstream or controller fails here at construction, not at first use.
    this.upstream = Objects.requireNonNull(upstream);
    this.priorityController = Objects.requireNonNull(priorityController);
    this.priority = priority;
  }

  @Override
  public void addTransferListener(TransferListener listener) {
    upstream.addTransferListener(Objects.requireNonNull(listener));
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    // If the check throws, the upstream is never opened.
    priorityController.proceedOrThrow(priority);
    return upstream.open(dataSpec);
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    // The check repeats on every read, so the controller is consulted throughout the transfer, not
    // only at open.
    priorityController.proceedOrThrow(priority);
    return upstream.read(buffer, offset, readLength);
  }

  @Override
  public Uri getUri() {
    return upstream.getUri();
  }

  @Override
  public Map getResponseHeaders() {
    return upstream.getResponseHeaders();
  }

  @Override
  public void close() throws IOException {
    upstream.close();
  }
}
