/*
 * Decorates another data source so that each open and read first asks a shared controller to check
 * this source's fixed priority, then forwards to the wrapped source; URI, headers, listener
 * registration and close go straight through with no check.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;

import java.util.Map;
import java.util.Objects;

/** Wraps a {@link DataSource}, adapting its behavior to respond to priority. */
public final class PriorityDataSource implements DataSource {

  public final DataSource upstream;
  public final PriorityController priorityController;
  public final int priority;

  public PriorityDataSource(DataSource upstream, PriorityController priorityController, int priority) {
    // A null upstream or controller fails here at construction, not at first use.
    this.upstream = Objects.requireNonNull(upstream);
    this.priorityController = Objects.requireNonNull(priorityController);
    this.priority = priority;
  }

  @Override
  public void addTransferListener(DataSourceEventListener listener) {
    upstream.addTransferListener(Objects.requireNonNull(listener));
  }

  @Override
  public long open(DataSpec dataSpec) throws DataSourceException, SourceErrors.OpenException {
    // If the check throws, the upstream is never opened.
    priorityController.checkPriority(priority);
    return upstream.open(dataSpec);
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) {
    // The check repeats on every read, so the controller is consulted throughout the transfer, not
    // only at open.
    priorityController.checkPriority(priority);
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
  public void close() {
    upstream.close();
  }
}
