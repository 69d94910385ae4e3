/*
 * Flushes the host's connection, syncs its state and resets it, then validates the request's id
 * and removes the request from that connection, notifying it.
 */
package unnamed;

import java.util.Objects;

/**
 * Cleanup task for a session request.
 */
public final class SessionCleanupTask implements Runnable {
  public final SessionRequest request;
  public final SessionHost host;

  /**
   * Only host is checked for null; the request is stored as given.
   */
  public SessionCleanupTask(SessionHost host, SessionRequest request) {
    this.request = request;
    Objects.requireNonNull(host);
    this.host = host;
  }

  @Override
  public final void run() {
    SessionHost host = this.host;

    host.connection.flush();
    var connection = host.connection;
    connection.state().sync();
    connection.reset();

    SessionRequest request = this.request;
    var requestId = request.id;
    RequestValidator.validate(requestId);
    connection.removeRequest(request);
    connection.onRequestRemoved(request);
  }
}
